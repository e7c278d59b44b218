/*
 * Loads an XML configuration resource once in the constructor and answers lookups by name with
 * XPath. The file is found through this class's resource lookup, so a name without a leading slash
 * is resolved relative to this class's package. getEntry finds the first config/entry element with
 * a matching name attribute and returns its first child's value, trimmed.
 * Environment.getConfigFile creates the instance for "config.xml".
 */
package telvoDor.chap2;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 *
 * Liest Konfigurationseinträge aus einem XML-File.
 *
 */
public class ConfigFile {
    private Environment env
        = Environment.getInstance();
    private String fileName;
    private Document doc;

    public ConfigFile (String fileName) throws Exception {
        env.log (this, "ConfigFile("
                 + fileName + ")");
        this.fileName = fileName;
        doc = read();
    }

    /**
     *
     * suche entry
     *
     */
    public String getEntry (String name) {
        // "<x>" is replaced by the requested name, e.g. "port" gives //config/entry[@name='port'].
        String search
            = "//config/entry[@name='<x>']";
        try {
            Node eintrag
                = XPathAPI.selectSingleNode (
                    doc,
                    search.replaceFirst (
                        "<x>",
                        name));
            Node erstesKind
                = eintrag.getFirstChild();
            // If no entry matches, eintrag is null and the NullPointerException lands in the
            // catch; an entry with no child ends the same way, so every failure here returns null.
            return erstesKind.getNodeValue().trim();
        } catch (Exception e) {
            env.log (this, "ERROR: "
                     + e);
            return null;
        }
    }

    private Document read () throws Exception {
        env.log (this, "-> read ()");
        DocumentBuilderFactory builderFactory
            = DocumentBuilderFactory.newInstance();
        builderFactory.setValidating (true);
        DocumentBuilder builder
            = builderFactory.newDocumentBuilder();
        // getResourceAsStream returns null when the resource is missing; parse then throws, and
        // the exception leaves the constructor.
        Document doc
            = builder.parse (
                getClass().getResourceAsStream (fileName));
        return doc;
    }

    protected void finalize() throws Throwable {
        super.finalize();
        env.log (this, "finalize()");
        doc = null;
    }
}
