/*
 * Parses XML from a stream into a DOM Document by driving a SAX parser with a DomTreeBuilder
 * handler. The handler receives the new empty document plus an element stack and a text buffer
 * made for that call. External general and parameter entities and external DTD loading are
 * switched off wherever the parser supports those features. findChild looks among an element's
 * direct children only.
 */
package featurea.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public final class XmlParser
{
    private XmlParser()
    {

    }


    public static Document parse(InputStream in) throws IOException, ParserConfigurationException, SAXException
    {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // keep external entities and DTDs out of the parse
        disableFeature(factory, "http://xml.org/sax/features/external-general-entities");
        disableFeature(factory, "http://xml.org/sax/features/external-parameter-entities");
        disableFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        // used for parsing
        SAXParser parser = factory.newSAXParser();
        // used to build DOM
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();

        Stack<Element> elementStack     = new Stack<>();
        StringBuilder text              = new StringBuilder();

        // The stack and buffer are new on every call, so parses do not share state; the returned
        // document holds whatever the builder added during parse.
        DomTreeBuilder builder = new DomTreeBuilder(document, elementStack, text);

        parser.parse(in, builder);

        return document;
    }

    /**
     * A parser that does not recognize a feature throws; ignoring that lets parsing go on with its
     * default for that feature.
     */
    private static void disableFeature(SAXParserFactory factory, String feature)
    {
        try {
            factory.setFeature(feature, false);
        } catch (ParserConfigurationException | SAXException e) {
            // feature not supported by this parser
        }
    }

    /**
     * Returns the first direct child element whose tag name matches exactly, or null; text and
     * comment nodes are skipped and grandchildren are not searched.
     */
    public static Element findChild(Element element, String childTagName) {
        Node node = element.getFirstChild();
        while (node != null) {
            if (node instanceof Element && childTagName.equals(node.getNodeName()))
                return (Element) node;
            node = node.getNextSibling();
        }
        return null;
    }
}
