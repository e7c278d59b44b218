/*
 * Applies an XSLT stylesheet to an XML document, both passed in and returned as strings, behind
 * the IXMLTransformer interface. read parses each string into a DOM tree, and the stylesheet tree
 * becomes a Transformer from the factory created once in the constructor. The output is collected
 * in a byte buffer and turned back into a String. Any failure is logged and rethrown as
 * RemoteException carrying only the exception's text, the single checked type the interface
 * declares.
 */
package telvoDor.chap2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.rmi.RemoteException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class XMLTransformer implements IXMLTransformer {
    private Environment env
        = Environment.getInstance();

    private TransformerFactory tFactory;

    public XMLTransformer() {
        env.log (this, "XMLTransformer()");
        // The factory is reused across calls, but a new Transformer is built on every call from
        // the stylesheet passed in.
        tFactory = TransformerFactory.newInstance();
    }

    public String transformWithScript (String xmlDocument, String xsltScript)
        throws RemoteException {
        env.log (this, "transformWithScript(...)");
        try {
            // ergibt DOM-Tree des Dokuments
            Document xml = read (xmlDocument);
            // ergibt DOM-Tree des Transformationsdokuments
            Document xslt = read (xsltScript);
            // Document als Input
            Source xmlSource = new DOMSource (xml);
            Source xsltSource = new DOMSource (xslt);
            // ergibt Transformer
            env.log (this, "-> creating Transformer...");
            Transformer transformer = tFactory.newTransformer (xsltSource);
            env.log (this, "--> transformer created!");
            // Ausgabe-Buffer erzeugen
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            Result result = new StreamResult (byteOut);
            // eigentliche Transformation!!
            env.log (this, "-> transforming...");
            // The bytes follow the stylesheet's output encoding, and the String constructor
            // decodes them with the platform default charset, so both must agree for non-ASCII
            // text to come through unchanged.
            transformer.transform (xmlSource, result);
            env.log (this, "-> done.");
            // liefere Ergebnis als String
            return new String (byteOut.toByteArray());
        } catch (Exception e) {
            env.log (this, "-> ERROR: " + e);
            // Only the exception's text is carried over; the cause object and its stack trace are
            // not attached.
            throw new RemoteException (e.toString());
        }
    }

    /**
     *
     * Lies XML-Daten aus einem String
     *
     */
    private Document read (String xmlDocument) throws Exception {
        env.log (this, "-> read ()");
        DocumentBuilderFactory builderFactory
            = DocumentBuilderFactory.newInstance();
        // Validation is off, so neither input needs a DTD.
        builderFactory.setValidating (false);
        // Namespace awareness is needed for the stylesheet, because the XSLT processor recognises
        // instructions by the xsl namespace URI.
        builderFactory.setNamespaceAware (true);
        // keine externen Entities aus fremden Daten aufloesen
        builderFactory.setFeature ("http://xml.org/sax/features/external-general-entities", false);
        builderFactory.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder builder
            = builderFactory.newDocumentBuilder();
        // getBytes encodes with the platform default charset, while the parser decodes by the
        // document's declared encoding, so the two must match for non-ASCII input.
        ByteArrayInputStream byteIn
            = new ByteArrayInputStream (xmlDocument.getBytes ());

        Document doc = builder.parse (byteIn);
        return doc;
    }
}
