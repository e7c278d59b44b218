/*
 * Writes an Adresse bean as XML with java.beans.XMLEncoder to standard output, then reads one
 * object from standard input with XMLDecoder. The encoder writes the bean's properties set through
 * the setters above.
 */
package telvoDor.chap2;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;

/**
 *
 * en-, dekodiere XML-Daten &uuml;ber XMLDecoder/Encoder
 *
 */
public class XMLDeAndEncoding {
    public static void main (String[] args) throws Exception {

        Adresse a = new Adresse();
        a.setOrt ("Musterstadt");
        a.setPlz ("12345");
        a.setStrasse ("Musterweg 1");
        XMLEncoder encoder
            = new XMLEncoder (System.out);
        encoder.writeObject (a);
        encoder.close();

        XMLDecoder decoder
            = new XMLDecoder (System.in);
        // readObject waits for input on standard input and throws when the stream holds no object.
        decoder.readObject();
    }
}
