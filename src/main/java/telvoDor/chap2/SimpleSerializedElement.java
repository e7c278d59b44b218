/*
 * Writes a simple map value as the CDATA text of its toString output, e.g. Double 2.5 becomes
 * "2.5", and reports its exact class name as the type. It needs a non-null value, and
 * SerializedElementFactory sends null to ComplexSerializedElement.
 */
package telvoDor.chap2;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 *
 * unterstützt Map2XMLConverter
 *
 */
public class SimpleSerializedElement
    implements ISerializedElement {
    private Environment env
        = Environment.getInstance();
    private Object value;
    private Document doc;

    public SimpleSerializedElement (Document doc,
                                    Object value) {
        env.log (this, "SimpleSerializedElement(...)");
        this.value = value;
        this.doc = doc;
    }

    public Node getElement() throws Exception {
        env.log (this, "getElement()");
        CDATASection entry
            = doc.createCDATASection (value.toString());
        return entry;
    }

    public String getType() {
        env.log (this, "getType()");
        return value.getClass().getName();
    }
}
