/*
 * Reverses ComplexSerializedElement for one entry element written by Map2XMLConverter. The
 * element's first child must be a CDATA section of Base64 text, which is decoded to bytes and read
 * back with Java object deserialization. The key comes from the key attribute.
 * DeserializedElementFactory picks this class for every type attribute outside its simple list.
 */
package telvoDor.chap2;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import org.apache.xerces.impl.dv.util.Base64;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Element;

/**
 *
 * unterstützt Map2XMLConverter
 *
 */
public class ComplexDeserializedElement
    implements IDeserializedElement {
    private Environment env
        = Environment.getInstance();
    private Element element;

    public ComplexDeserializedElement (Element element) {
        env.log (this, "ComplexDeserializedElement()");
        this.element = element;
    }

    public Object getValue() throws Exception {
        env.log (this,
                 "getValue()");
        // The cast throws ClassCastException when the first child is not a CDATA section, for
        // example when it has become plain text.
        CDATASection data
            = (CDATASection) element.getFirstChild();
        // Base64-Daten: String zu byte[]
        String base64Data
            = data.getData();
        byte[] decodedData
            = Base64.decode (base64Data);
        // ergibt Objekt
        ByteArrayInputStream byteIn
            = new ByteArrayInputStream (decodedData);
        ObjectInputStream ois
            = new ObjectInputStream (byteIn);
        // readObject needs the value's class on the classpath; otherwise it throws
        // ClassNotFoundException, which getValue passes on.
        Object retVal
            = ois.readObject();
        ois.close();
        return retVal;
    }

    public String getKey() throws Exception {
        env.log (this,
                 "getKey()");
        return element.getAttribute ("key");
    }
}
