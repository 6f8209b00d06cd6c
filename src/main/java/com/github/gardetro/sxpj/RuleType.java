/*
 * Enumerates the three XML node kinds: elements, attributes and character text.
 */
package com.github.gardetro.sxpj;

public enum RuleType {
    ELEMENT,
    ATTRIBUTE,
    CHARACTERS
}
