package telvoDor.chap2;

/**
 * Kapselt deserialisietes Element einer Map <BR>
 *  Entspricht dem Abstrakmuster
 *
 */

public interface IDeserializedElement {

    /**
     * @return deserialisiertes Objekt des Knotens
     */
    Object getValue () throws Exception;

    /**
     * @return Schlüssel der Zuordnung
     */
    String getKey () throws Exception;

}
