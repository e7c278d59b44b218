/*
 * Reads back one simple entry. It takes the CDATA text and converts it by the type attribute,
 * tested as a substring in the order String, Integer, Float, Double, Long; the key is the key
 * attribute.
 */
package telvoDor.chap2;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Element;

/**
 *
 * unterstützt Map2XMLConverter
 *
 */
public class SimpleDeserializedElement
    implements IDeserializedElement {
    private Environment env
        = Environment.getInstance();
    private Element element;

    public SimpleDeserializedElement (Element element) {
        env.log (this, "SimpleDeserializedElement(...)");
        this.element = element;
    }

    public Object getValue() throws Exception {
        env.log (this, "getValue()");
        String typeAttr = element.getAttribute ("type");
        CDATASection data
            = (CDATASection) element.getFirstChild();
        // Matching is by substring, so "java.lang.Integer" reaches the Integer branch; a type
        // containing none of the five words returns null.
        if (typeAttr.indexOf ("String") >= 0) {
            return data.getData();
        } else
        if (typeAttr.indexOf ("Integer") >= 0) {
            // The text came from toString, e.g. Integer 42 is stored as "42" and parsed back here;
            // text that does not parse throws NumberFormatException.
            return new Integer (data.getData());
        } else
        if (typeAttr.indexOf ("Float") >= 0) {
            return new Float (data.getData());
        } else
        if (typeAttr.indexOf ("Double") >= 0) {
            return new Double (data.getData());
        } else
        if (typeAttr.indexOf ("Long") >= 0) {
            return new Long (data.getData());
        }
        return null;
    }

    public String getKey() throws Exception {
        env.log (this, "getKey()");
        return element.getAttribute ("key");
    }
}
