/*
 * Loads an XML file and an XSLT stylesheet as resources next to this class, prints both, and then
 * prints the result of transforming one with the other through XMLTransformer. Both byte arrays
 * become strings with the platform default charset, the same charset XMLTransformer uses to turn
 * them back into bytes.
 */
package telvoDor.chap2;

import java.io.InputStream;

public class TestXMLTransformer {
    public void test() throws Exception {
        IXMLTransformer transformer
            = new XMLTransformer();
        String xml
                    = new String (
            read ("Kundenliste.xml"));
        String xsl
            = new String (
                read ("KundenlisteToHTML.xslt"));
        System.out.println (
            xml + "\n\n" +
            xsl);
        System.out.println (
            transformer.transformWithScript (
                xml, xsl));
    }

    private byte[] read (String fileName) throws Exception {
        // getResourceAsStream returns null for a missing resource, so readAllBytes then throws
        // NullPointerException.
        InputStream iStream = getClass().getResourceAsStream (fileName);
        byte[] xmlDoc = iStream.readAllBytes();
        iStream.close();
        return xmlDoc;
    }
    public static void main (String[] args) throws Exception{
        new TestXMLTransformer().test();
    }
}
