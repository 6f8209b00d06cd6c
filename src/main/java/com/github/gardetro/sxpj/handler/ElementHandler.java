package com.github.gardetro.sxpj.handler;

import com.github.gardetro.sxpj.XmlParser;

/**
 * Handles the beginning and end of a XML element.
 *
 */
public interface ElementHandler<S> {

    /**
     * Both START and END come through this one method, so implementations must branch on element.
     */
    public void handle(final Element element, final S state, final XmlParser parser);
}
