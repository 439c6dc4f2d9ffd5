/*
 * The document, stack and text buffer come from the caller and are shared with it. Each start or
 * end tag first flushes the pending text into the innermost open element, so text lands before the
 * child that follows it.
 */
package featurea.util;

import java.util.Stack;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds a DOM from SAX events: the stack holds the open elements, the buffer the text read since
 * the last tag. Text that is only whitespace is dropped.
 */
public class DomTreeBuilder extends DefaultHandler {

    private final Document document;
    private final Stack<Element> elements;
    private final StringBuilder text;

    public DomTreeBuilder(Document document, Stack<Element> elements, StringBuilder text) {
        this.document = document;
        this.elements = elements;
        this.text = text;
    }

    private Node current() {
        // With no open element, the new element goes directly under the document and so becomes
        // its root.
        return elements.isEmpty() ? document : elements.peek();
    }

    private void flushText() {
        // Text outside any element is discarded, and kept text is appended untrimmed, with its
        // surrounding whitespace.
        if (text.toString().trim().length() > 0 && !elements.isEmpty()) {
            elements.peek().appendChild(document.createTextNode(text.toString()));
        }
        text.setLength(0);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        flushText();
        Element element = document.createElement(qName);
        for (int i = 0; i < attributes.getLength(); i++) {
            element.setAttribute(attributes.getQName(i), attributes.getValue(i));
        }
        current().appendChild(element);
        // Pushed after being appended, so the tags and text that follow nest inside it until its
        // end tag pops it.
        elements.push(element);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        flushText();
        elements.pop();
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }
}
