/*
 * Turns a map value outside the simple types into a CDATA section. The value is written with Java
 * object serialization, the bytes are Base64-encoded, and the text is wrapped in a CDATA node
 * created by the given document. getType supplies the class name that Map2XMLConverter stores in
 * the type attribute.
 */
package telvoDor.chap2;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.apache.xerces.impl.dv.util.Base64;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 *
 * unterstützt Map2XMLConverter
 *
 */
public class ComplexSerializedElement
    implements ISerializedElement {
    private Environment env
        = Environment.getInstance();
    private Object value;
    private Document doc;

    public ComplexSerializedElement (Document doc,
                                     Object value) {
        env.log (this, "ComplexSerializedElement(...)");
        this.value = value;
        this.doc = doc;
    }

    public Node getElement() throws Exception {
        env.log (this, "getElement()");
        ByteArrayOutputStream byteOut
            = new ByteArrayOutputStream();
        ObjectOutputStream oos
            = new ObjectOutputStream (byteOut);
        // The value and everything it references must be Serializable; otherwise writeObject
        // throws NotSerializableException and the conversion of the whole map stops.
        oos.writeObject (value);
        // Closing flushes the object stream, so toByteArray below sees every byte.
        oos.close();
        String base64data
            = Base64.encode (byteOut.toByteArray());
        CDATASection entry
            = doc.createCDATASection (base64data);
        return entry;
    }

    public String getType() {
        env.log (this, "getType()");
        // a null value is written as a serialized null and read back as one
        return value == null ? Object.class.getName() : value.getClass().getName();
    }
}
