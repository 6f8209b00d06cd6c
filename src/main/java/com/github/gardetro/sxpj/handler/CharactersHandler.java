package com.github.gardetro.sxpj.handler;

import com.github.gardetro.sxpj.XmlParser;

/**
 * Handles the text of a XML element.
 *
 * @param <S> Type of the state object.
 *
 */
public interface CharactersHandler<S> {

    /**
     * Handler implementation.
     *
     * @param chars String with text.
     * @param state State object.
     * @param parser Instance of the parser.
     */
    public void handle(final String chars, final S state, final XmlParser parser);
}
