package telvoDor.chap2;

import org.w3c.dom.Node;

/**
 * Kapseltes serialisietes Element einer Map <BR>
 *  Entspricht dem Abstrakmuster
 *
 */
public interface ISerializedElement {

    /**
     * @return serialisierter Knoten
     */
    Node getElement () throws Exception;

    /**
     * @return Typ also eine Stringdarstellung der quasi
     * die Klasse darstellt
     */
    String getType();
}
