/*
 * Builds the RmlElement tree for an RmlDocument from the XML resource named by its root name.
 * parseDocument opens that resource through the registry, findChildByPath walks the DOM by the
 * document's path segments, and parseNode copies the selected element's attributes, child elements
 * and text into RmlElement objects. Only the top element is given the document.
 */
package app.markup;

import app.resources.ResourceContext;
import featurea.util.XmlParser;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class RmlParser {

    private static final String VALUE_ATTRIBUTE = "value";

    private final RmlDocument document;

    private RmlParser(RmlDocument document) {
        this.document = document;
    }

    public static RmlElement parse(RmlDocument document) {
        return new RmlParser(document).parseDocument();
    }

    private RmlElement parseStream(InputStream inputStream, String[] path) {
        RmlElement element = null;
        if (inputStream != null) {
            // The try-with-resources closes the stream; an XML or IO failure is swallowed and,
            // like an unmatched path, gives null.
            try (InputStream stream = inputStream) {
                Document doc = XmlParser.parse(stream);
                Element root = doc.getDocumentElement();
                Element targetElement = findChildByPath(root, 0, path);
                if (targetElement != null) {
                    RmlElement rml = new RmlElement(document, targetElement.getTagName());
                    parseNode(rml, targetElement);
                    element = rml;
                }
            } catch (SAXException | ParserConfigurationException | IOException e) {
                // unreadable input yields no element
            }
        }
        return element;
    }

    private RmlElement findElementByPath(String fileName, String... path) {
        return fileName != null ? parseStream(getRegistry().files.openStream(fileName), path) : null;
    }

    private ResourceContext getRegistry() {
        return document.registry;
    }

    /**
     * Resolves the segments from segmentIndex onward below parent; once every segment is used the
     * current element is the result, so an empty path selects the XML root element.
     */
    private Element findChildByPath(Element parent, int segmentIndex, String[] path) {
        Element target = null;
        if (segmentIndex < path.length) {
            String elementId = path[segmentIndex];
            int elementIndex = -1;
            try {
                // A segment "idN" selects the N-th child element counting from 0; a segment such
                // as "idle" fails to parse, is logged, and is matched against id attributes
                // instead.
                if (elementId.startsWith("id")) {
                    elementIndex = Integer.valueOf(elementId.replaceFirst("id", ""));
                }
            } catch (NumberFormatException e) {
                System.err.println("[RmlParser] NumberFormatException: " + e.getMessage());
            }

            NodeList childNodes = parent.getChildNodes();
            // A negative number, as from "id-3", selects nothing, while "id-1" leaves the marker
            // value -1 and so falls through to the id-attribute search.
            if (elementIndex != -1) {
                if (elementIndex >= 0) {
                    // Each element child moves target forward and lowers the count, and the loop
                    // stops once the count drops below 0, so "id1" selects the second element
                    // child; text and comment nodes are skipped.
                    for (int i = 0; i < childNodes.getLength(); i++) {
                        if (elementIndex < 0) {
                            break;
                        }

                        Node node = childNodes.item(i);
                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            target = (Element) node;
                            elementIndex--;
                        }
                    }

                    // No child element to take selects nothing.
                    return target != null ? findChildByPath(target, segmentIndex + 1, path) : null;
                }
            } else {
                // A named segment descends into the first element child whose id attribute equals
                // it; if none matches, the result is null.
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node node = childNodes.item(i);
                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        target = (Element) node;
                        if (target.getAttribute("id").equals(elementId)) {
                            return findChildByPath(target, segmentIndex + 1, path);
                        }
                    }
                }
            }

            target = null;
        } else {
            target = parent;
        }

        return target;
    }

    private void parseNode(RmlElement rml, Node node) {
        NamedNodeMap attributes;
        int i;
        attributes = node.getAttributes();
        for (i = 0; i < attributes.getLength(); i++) {
            Node attributeNode = attributes.item(i);
            String nodeName = attributeNode.getNodeName();
            String nodeValue = attributeNode.getNodeValue();
            rml.attributes.put(nodeName, nodeValue);
        }
        NodeList children = node.getChildNodes();
        for (i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);
            short childNodeType = item.getNodeType();
            if (childNodeType == Node.ELEMENT_NODE) {
                // Children are created without a document, and addChild attaches them before their
                // own subtree is read.
                RmlElement child = new RmlElement(item.getNodeName());
                rml.addChild(child);
                parseNode(child, item);
            }

            // Non-blank text is trimmed and joined to any existing value attribute with ", ", so
            // <Label value="a">b</Label> gives value "a, b".
            if (childNodeType == Node.TEXT_NODE) {
                String nodeValue = item.getTextContent().trim();
                if (!nodeValue.isEmpty()) {
                    String text = rml.attributes.get(VALUE_ATTRIBUTE);
                    if (text != null && !text.isEmpty()) {
                        nodeValue = text + ", " + nodeValue;
                    }
                    rml.attributes.put(VALUE_ATTRIBUTE, nodeValue);
                }

            }
        }
    }

    private RmlElement parseDocument() {
        return findElementByPath(document.rootName, document.getPathSegments());
    }
}
