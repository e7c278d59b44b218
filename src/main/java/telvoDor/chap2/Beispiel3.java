/*
 * Shows two ways to reach one user's password text with the XPathAPI on the inherited document.
 * weg1 selects the user element first and then queries "password" relative to it, while weg2 uses
 * one absolute path. Both read the password's first child as Text, and main runs them in order on
 * the same parsed document.
 */
package telvoDor.chap2;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 *
 * DOM bsp.Echo  <BR>
 *
 *
 */
public class Beispiel3
    extends Beispiel1 {

    /**
     *
     * erst den user suchen, dann darin das password
     *
     */
    static void weg1 (Document doc) throws TransformerException {
        // The predicate matches a user element by its name attribute; selectSingleNode returns the
        // first match in document order, or null when nothing matches.
        String searchString
            = "/users/user[@name='ali']";
        Element ali
            = (Element) XPathAPI.selectSingleNode (doc, searchString);
        // A path without a leading slash is evaluated relative to the context node, here the user
        // element, so it selects that user's direct password child.
        Element password
            = (Element) XPathAPI.selectSingleNode (ali, "password");
        Text passwordValueNode
            = (Text) password.getFirstChild();
        String passwordValue
            = passwordValueNode.getData();
    }

    /**
     *
     * der elegantere Weg unter Nutzung von XPATH
     *
     */
    static void weg2 (Document doc) throws TransformerException {
        // With both steps in one path, a missing user and a missing password both appear as the
        // same null result.
        String searchString
            = "/users/user[@name='ali']/password";
        Element password
            = (Element) XPathAPI.selectSingleNode (doc, searchString);
        Text passwordValueNode
            = (Text) password.getFirstChild();
        String passwordValue
            = passwordValueNode.getData();
    }

    /**
     *
     * Einstiegspunkt für Testläufe
     *
     * @param args -
     */
    public static void main (String[] args) throws Exception {
        Document doc = read ();
        weg1 (doc);
        weg2 (doc);
    }
}
