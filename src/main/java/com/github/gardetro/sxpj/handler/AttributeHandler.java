package com.github.gardetro.sxpj.handler;

import com.github.gardetro.sxpj.XmlParser;

/**
 * Handles the attributes of a XML element.
 *
 * @param <S> Type of the state object.
 *
 */
public interface AttributeHandler<S> {
    /**
     * Handler implementation
     *
     * @param name Name of the attribute.
     * @param value Value of the attribute.
     * @param state State object.
     * @param parser Instance of the parser.
     */
    public void handle(final String name, final String value, final S state,
            final XmlParser parser);
}
