/*
 * Unchecked exception carrying a message and optionally a cause; callers need not declare it.
 */
package com.github.gardetro.sxpj;

/**
 * Runtime exception thrown by this library.
 */
public class XmlParserException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public XmlParserException(String message) {
        super(message);
    }

    /**
     * Cause is typed Exception, so an Error cannot be passed here.
     */
    public XmlParserException(String message, Exception cause) {
        super(message, cause);
    }
}
