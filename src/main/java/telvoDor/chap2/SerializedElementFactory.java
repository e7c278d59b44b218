/*
 * Picks how a map value is written: String, Integer, Double, Float and Long go to
 * SimpleSerializedElement as plain text, and every other value, including null, for which
 * instanceof is false, goes to ComplexSerializedElement.
 */
package telvoDor.chap2;

import org.w3c.dom.Document;

/**
 *
 * liefert passende Implementierung
 *
 */
public class SerializedElementFactory {
    public static ISerializedElement create (Document doc, Object value)
        throws Exception {
        ISerializedElement element = null;
        // This list mirrors simpleTypes in DeserializedElementFactory.
        if (value instanceof String
                || value instanceof Integer
                || value instanceof Double
                || value instanceof Float
                || value instanceof Long) {
            element = new SimpleSerializedElement (doc, value);
        } else {
            element = new ComplexSerializedElement (doc, value);
        }
        return element;
    }
}
