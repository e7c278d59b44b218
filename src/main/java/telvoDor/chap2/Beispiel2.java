/*
 * Reads the same file through the inherited read and, for each user element below the root, prints
 * its name attribute, the text of its first password element and the CDATA content of its first
 * key element. It depends on the file's layout: each user needs a password whose first child is
 * text and a key whose first child is a CDATA section.
 */
package telvoDor.chap2;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 *
 * DOM bsp.Echo  <BR>
 *
 *
 */
public class Beispiel2
    extends Beispiel1 {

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
        // getElementsByTagName searches all descendants, not only direct children, so nested user
        // elements would also be visited.
        NodeList userElements
            = users.getElementsByTagName ("user");
        for (int i = 0; i < userElements.getLength(); i++) {
            Element user
                = (Element) userElements.item (i);
            String name
                = user.getAttribute ("name");
            // Only the first password descendant is used; item(0) returns null when there is none,
            // and the getFirstChild call below then throws NullPointerException.
            Element password
                = (Element) user.getElementsByTagName
                        ("password").item (
                        0);
            // CDATASection is a subtype of Text, so this cast accepts either kind; a comment or
            // element as first child throws ClassCastException.
            Text passwordValueNode
                = (Text) password.getFirstChild();
            String passwordValue
                = passwordValueNode.getData();
            Element key
                = (Element) user.getElementsByTagName
                        ("key").item (
                        0);
            // This stricter cast needs the CDATA section to be the very first child; whitespace
            // text before it throws ClassCastException.
            CDATASection keyValueNode
                = (CDATASection) key.getFirstChild();
            String keyValue
                = keyValueNode.getData();
            System.out.println ("Knoten: "
                                + user.getNodeName());
            System.out.println ("-> Attribut 'name' = "
                                + name);
            System.out.println ("-> password = "
                                + passwordValue);
            System.out.println ("-> key = "
                                + keyValue);
            System.out.println();
        }
    }
}
