/*
 * Turns SAX events into calls to handlers looked up by rule type plus slash-separated element
 * path. parse resets the per-document fields and passes this object to the SAX parser, which then
 * drives startElement, characters and endElement. The state object given to parse goes unchanged
 * to every handler, together with this parser.
 */
package com.github.gardetro.sxpj;

import com.github.gardetro.sxpj.handler.*;
import java.io.*;
import java.util.*;
import javax.xml.parsers.*;
import org.xml.sax.*;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads XML with SAX and calls the handlers registered for each element path.
 */
public class XmlParser extends DefaultHandler {

    private final Map<String, Object> rules = new HashMap<>();
    private final Deque<StringBuilder> texts = new ArrayDeque<>();
    private String path;
    private Object state;

    /**
     * Registers a handler of the given type for an element path, such as /a/b.
     */
    public XmlParser addRule(final RuleType type, final String path, final Object handler) {
        // The key is the rule type's string form followed by the path, so a path holds at most one
        // handler per type; registering the same type and path again replaces the earlier handler.
        rules.put(type + path, handler);
        return this;
    }

    /**
     * Parses the XML, handing the state object and this parser to the handlers.
     */
    public void parse(final InputStream input, final Object state) {
        this.state = state;
        path = "";
        texts.clear();
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(input, this);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new XmlParserException(e.getMessage(), e);
        }
    }

    @Override
    public void startElement(final String uri, final String localName, final String qName,
            final Attributes attributes) {
        // The path grows by the qualified name, prefix included, so for <a><b> it becomes /a/b.
        path += "/" + qName;
        // Each open element gets its own buffer, so a child's text never mixes into its parent's.
        texts.push(new StringBuilder());
        handle(Element.START);
        AttributeHandler handler = (AttributeHandler) rules.get(RuleType.ATTRIBUTE + path);
        // Attributes are handed over one at a time in SAX order, after the START handler has run.
        for (int i = 0; handler != null && i < attributes.getLength(); i++) {
            handler.handle(attributes.getQName(i), attributes.getValue(i), state, this);
        }
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) {
        // SAX may split one element's text across several calls, so chunks are appended to the
        // innermost open element's buffer.
        texts.peek().append(ch, start, length);
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) {
        CharactersHandler handler = (CharactersHandler) rules.get(RuleType.CHARACTERS + path);
        // The buffer is popped even when no handler exists, which keeps the stack in step with the
        // open elements.
        String text = texts.pop().toString();
        if (handler != null) {
            handler.handle(text, state, this);
        }
        // END runs before the path is trimmed, so the lookup still sees this element's path;
        // afterwards /a/b becomes /a.
        handle(Element.END);
        path = path.substring(0, path.lastIndexOf('/'));
    }

    private void handle(final Element element) {
        ElementHandler handler = (ElementHandler) rules.get(RuleType.ELEMENT + path);
        if (handler != null) {
            handler.handle(element, state, this);
        }
    }
}
