/*
 * Parses a fixed XML file with a validating DOM parser and prints a recursive dump of its element
 * tree, then prints the numeric DOM node-type constants so the printed "Typ" numbers can be
 * matched to node kinds. read builds the Document. main passes the root element to analyse(Node,
 * String), which prints name, type and value, hands attributes to analyse(NamedNodeMap, String)
 * and recurses into each child with one more tab. Beispiel2 and Beispiel3 inherit read from this
 * class.
 */
package telvoDor.chap2;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 *
 * DOM Echo   <BR>
 *
 *
 */
public class Beispiel1 {

    /**
     *
     * Lies XML-File
     *
     */
    public static Document read () throws FactoryConfigurationError, ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory builderFactory
            = DocumentBuilderFactory.newInstance();
        // Validation is switched on, so the parser checks the file against the DTD it declares.
        builderFactory.setValidating (true);
        DocumentBuilder builder
            = builderFactory.newDocumentBuilder();
        // The path is relative to the JVM's working directory, so the file is found only when the
        // program starts from the directory that contains src.
        File file = new File ("src/telvoDor/chap2/Beispiel1.xml");
        Document doc
            = builder.parse (file);
        return doc;
}

    /**
     * gebe Attribut aus
     *
     * @param tabs Einrückung
     */
    public static void analyse (NamedNodeMap attributes, String tabs) {
        // Each attribute is itself a Node, so it is printed by the Node overload with "-> " added
        // to the indentation; an attribute's value is its text, and its type prints as 2.
        int anzahl = attributes.getLength();
        for (int i = 0; i < anzahl; i++) {
            Node attribute = attributes.item (i);
            analyse (attribute, tabs + "-> ");
        }
    }

    /**
     * gebe Node aus
     *
     * @param tabs Einrückung
     */
    public static void analyse (Node node, String tabs) {
        // For an element, getNodeValue returns null, so "Inhalt" prints "null" there; text, CDATA
        // and comment nodes print their character data instead.
        System.out.println (tabs + "Element: " + node.getNodeName());
        System.out.println (tabs + "Typ    : " + node.getNodeType());
        System.out.println (tabs + "Inhalt : "
                            + node.getNodeValue());
        // Attributes are printed before the children, at the owner's indentation plus the "-> "
        // marker.
        if (node.hasAttributes()) {
            analyse (node.getAttributes(), tabs);
        }
        if (node.hasChildNodes()) {
            NodeList children = node.getChildNodes();
            int anzahl = children.getLength();
            // The count includes whitespace text nodes between tags, so an element with two child
            // elements on separate lines can report 5 children.
            System.out.println (tabs + anzahl
                                + " Kindknoten");
            for (int i = 0; i < anzahl; i++) {
                Node child = children.item (i);
                // Recursion depth equals the tree depth, and each level adds one tab.
                analyse (child, tabs + "\t");
            }
        }
    }

    /**
     *
     * Einstiegspunkt für Testläufe
     *
     * @param args -
     */
    public static void main (String[] args) throws Exception {
        Document doc
            = read ();
        Element users
            = doc.getDocumentElement();
        analyse (users, "\t");
        // These constants map the numeric "Typ" values printed above to node kinds, e.g. 1 for
        // element and 3 for text.
        System.out.println ("Attribut : "
                            + Node.ATTRIBUTE_NODE);
        System.out.println ("Element  : "
                            + Node.ELEMENT_NODE);
        System.out.println ("CDATA    : "
                            + Node.CDATA_SECTION_NODE);
        System.out.println ("Kommentar: "
                            + Node.COMMENT_NODE);
        System.out.println ("Root     : "
                            + Node.DOCUMENT_NODE);
        System.out.println ("Entität  : "
                            + Node.ENTITY_REFERENCE_NODE);
        System.out.println ("Prozess  : "
                            + Node.PROCESSING_INSTRUCTION_NODE);
        System.out.println ("Text     : "
                            + Node.TEXT_NODE);
    }
}
