package com.github.gardetro.sxpj.handler;

/**
 * Enum to represent the state of an element, either START or END.
 *
 * When the XML parser reaches the beginning of an element, it will be START and when it reaches the
 * end of an element, it will be END.
 */
public enum Element {
    START,
    END
}
