/*
 * Builds a minimal DOM document in memory, a root "entry" element holding the text "value", and
 * prints it with the Xerces XMLSerializer in ISO-8859-1 with indentation. TestXML2MapConverter
 * uses the same output step.
 */
package telvoDor.chap2;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 *
 * Serialisiere XML-Daten
 *
 */
public class XMLSerialization {
    public static void main (String[] args) throws Exception {
        DocumentBuilderFactory builderFactory
            = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder
            = builderFactory.newDocumentBuilder();
        Document doc
            = builder.newDocument();
        Element entry
            = doc.createElement ("entry");
        Text value
            = doc.createTextNode ("value");
        entry.appendChild (value);
        // The element becomes the document's root; a Document accepts only one element child.
        doc.appendChild (entry);
        // The encoding name goes into the XML declaration and controls how characters are written;
        // true turns on indentation.
        OutputFormat encoding
            = new OutputFormat (doc, "iso-8859-1", true);
        XMLSerializer serializer
            = new XMLSerializer (System.out, encoding);
        serializer.serialize (doc);
    }
}
