/*
 * Checks that handlers fire only for their exact registered path and in document order, and that
 * malformed input surfaces as XmlParserException.
 */
package com.github.gardetro.sxpj;

import static org.junit.Assert.assertEquals;

import com.github.gardetro.sxpj.handler.*;
import java.io.ByteArrayInputStream;
import java.util.*;
import org.junit.Test;

public class XmlParserTest {

    @Test
    public void callsTheRulesOfTheirPathInOrder() {
        ElementHandler<List<String>> element = (e, s, p) -> s.add(e.name());
        AttributeHandler<List<String>> attribute = (n, v, s, p) -> s.add(n + "=" + v);
        CharactersHandler<List<String>> chars = (c, s, p) -> s.add(c);
        List<String> calls = new ArrayList<>();
        // The second <b> sits at /a/c/b, so its text "no" produces no calls.
        new XmlParser().addRule(RuleType.ELEMENT, "/a/b", element)
                .addRule(RuleType.ATTRIBUTE, "/a/b", attribute)
                .addRule(RuleType.CHARACTERS, "/a/b", chars)
                .parse(new ByteArrayInputStream(
                        "<a><b id='1'>x &amp; y</b><c><b>no</b></c></a>".getBytes()), calls);
        // START and the attributes come from startElement, then the decoded text and END from
        // endElement.
        assertEquals(Arrays.asList("START", "id=1", "x & y", "END"), calls);
    }

    @Test(expected = XmlParserException.class)
    public void failsOnMalformedXml() {
        // The mismatched end tag makes SAX throw, which parse wraps.
        new XmlParser().parse(new ByteArrayInputStream("<a></b>".getBytes()), null);
    }
}
