/*
 * Round-trips a two-entry map through XML: Map2XMLConverter builds the document, which is printed
 * indented in ISO-8859-1, and XML2MapConverter rebuilds a map from it. The String "y" takes the
 * simple path and the Date takes the Base64 serialization path, so printing map.get("time") shows
 * whether that object came back. The rebuilt map is finally written with XMLEncoder.
 */
package telvoDor.chap2;

import java.beans.XMLEncoder;
import java.util.Date;
import java.util.HashMap;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 *
 * Test-Driver
 *
 */
public class TestXML2MapConverter {

    public static void main (String arg[]) throws Exception {
        HashMap map
            = new HashMap();
        map.put ("x", "y");
        map.put ("time", new Date());
        Map2XMLConverter xmlMap
            = new Map2XMLConverter (map);
        Document doc
            = xmlMap.getDocument();
        // The true flag turns on indentation.
        OutputFormat encoding
            = new OutputFormat (doc, "iso-8859-1", true);
        XMLSerializer serializer
            = new XMLSerializer (System.out, encoding);
        serializer.serialize (doc);

        XML2MapConverter converter
            = new XML2MapConverter (doc);
        map = converter.getMap();
        System.out.println (map.get ("time"));
        XMLEncoder enc
            = new XMLEncoder (System.out);
        enc.writeObject (map);
        enc.close();

    }
}
