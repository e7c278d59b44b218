/*
 * Builds a DOM document from a HashMap. A root "entries" element gets one "entry" child per key,
 * with a "key" attribute holding key.toString(), a "type" attribute holding the value's class
 * name, and the value as a CDATA child. SerializedElementFactory chooses plain text or
 * Base64-serialized content for each value. XML2MapConverter reads this layout back into a map.
 */
package telvoDor.chap2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * wandelt eine HashMap in ein XML-Dokument um
 *
 */
public class Map2XMLConverter {
    private Environment env
        = Environment.getInstance();
    private HashMap map;
    private Document doc;

    public Map2XMLConverter (HashMap map) {
        env.log (this, "XMLCache(...)");
        this.map = map;
        doc = null;
    }

    /**
     *
     * Serialisiere map
     *
     * @return Serialisiertes XML-Dokument
     */
    public Document getDocument() throws Exception {
        env.log (this, "getDocument()");
        // Each call starts a new document and stores it in doc, which createElement uses to create
        // nodes, so createElement must run only after this assignment; two calls give two
        // independent documents.
        doc = createEmptyDocument();
        Element entries
            = doc.createElement ("entries");
        doc.appendChild (entries);
        // und durch die Keys iterieren
        Set keys
            = map.keySet();
        Object key
            = null;
        // Entries follow the HashMap's iteration order, not the order of insertion; an empty map
        // yields an "entries" element with no children.
        for (Iterator i = keys.iterator(); i.hasNext();) {
            key = i.next();
            Object value
                = map.get (key);
            Element entry
                = createElement (key, value);
            entries.appendChild (entry);
        }
        return doc;
    }

    /**
     *
     * erzeuge leeres DOM-Dokument
     *
     */
    private Document createEmptyDocument() throws Exception {
        env.log (this, "-> createEmptyDocument()");
        DocumentBuilderFactory builderFactory
            = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder
            = builderFactory.newDocumentBuilder();
        Document doc
            = builder.newDocument();
        return doc;
    }

    /**
     *
     * wandle key-value in XML-Knoten um,
     * mit Attributen "key" und "type"
     *
     * @param key
     * @param value
     */
    private Element createElement (Object key, Object value) throws Exception {
        env.log (this, "createElement("
                 + key + "," + value
                 + ")");
        Element entry
            = doc.createElement ("entry");
        // The content node is created with the same doc, because a node can only be appended
        // within the document that created it.
        ISerializedElement content
            = SerializedElementFactory.create (doc, value);
        entry.appendChild (content.getElement());

        Attr keyAttr
            = doc.createAttribute ("key");
        // Keys are stored only as text, so after a round trip every key is a String; two keys with
        // the same toString text become two entries, and the later one overwrites the earlier when
        // read back.
        keyAttr.setValue (key.toString());
        entry.setAttributeNode (keyAttr);

        Attr typeAttr
            = doc.createAttribute ("type");
        // The type string later selects the reader, e.g. "java.lang.Integer" leads to
        // SimpleDeserializedElement and "java.util.Date" to the Base64 path.
        typeAttr
            .setValue (content.getType());
        entry.setAttributeNode (typeAttr);
        return entry;
    }
}
