/*
 * Rebuilds a HashMap from a document in the layout Map2XMLConverter writes. findEntries collects
 * the entry elements under entries elements with XPath, DeserializedElementFactory picks a reader
 * for each by its type attribute, and the reader supplies the key and the decoded value. Keys come
 * back as Strings.
 */
package telvoDor.chap2;

import java.util.HashMap;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *
 * wandelt ein XML-Dokument zurück in eine HashMap
 *
 */
public class XML2MapConverter {

    private Environment env
        = Environment.getInstance();
    private Document doc;

    public XML2MapConverter (Document doc) {
        env.log (this, "XML2MapConverter()");
        this.doc = doc;
    }

    public HashMap getMap() throws Exception {
        env.log (this, "getMap()");
        Element[] entries = findEntries();
        // The initial capacity equals the number of entries found.
        HashMap map
            = new HashMap (entries.length);
        for (int i = 0; i < entries.length; i++) {
            IDeserializedElement entry
                = DeserializedElementFactory
                    .create (entries[i]);
            // Entries with the same key attribute overwrite each other, so the last one in
            // document order wins.
            map.put (entry.getKey(),
                     entry.getValue());
        }
        return map;
    }

    private Element[] findEntries() throws Exception {
        env.log (this, "-> findEntries()");
        // The leading "//" searches the whole document, so entry elements under an entries element
        // at any depth are collected, in document order.
        String search
            = "//entries/entry";
        NodeList entries
            = XPathAPI.selectNodeList (doc, search);
        int count = entries.getLength();
        Element [] retVal
            = new Element [count];
        for (int i = 0; i < count; i++) {
            retVal[i] = (Element) entries.item (i);
        }
        return retVal;
    }
}
