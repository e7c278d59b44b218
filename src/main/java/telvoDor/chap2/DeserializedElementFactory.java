/*
 * Chooses the reader for one entry element by its type attribute. The five class names in
 * simpleTypes lead to SimpleDeserializedElement, and any other value leads to
 * ComplexDeserializedElement.
 */
package telvoDor.chap2;

import org.w3c.dom.Element;

/**
 *
 * liefert passende Implementierung
 *
 */
public class DeserializedElementFactory {

    /**
     * These names must match the types SerializedElementFactory treats as simple, because the type
     * written on the way out picks the reader on the way back.
     */
    private static String [] simpleTypes
        = {
        "java.lang.String",
        "java.lang.Integer",
        "java.lang.Double",
        "java.lang.Float",
        "java.lang.Long" };

    public static IDeserializedElement create (Element element) throws Exception {
        String typeAttr
            = element.getAttribute ("type");
        for (int i = 0; i < simpleTypes.length; i++) {
            // The comparison ignores case, so "JAVA.LANG.LONG" also counts as simple.
            if (typeAttr
                        .equalsIgnoreCase (simpleTypes [i])) {
                return new SimpleDeserializedElement (element);
            }
        }
        return new ComplexDeserializedElement (element);
    }
}
