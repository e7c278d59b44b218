/*
 * Contract for changing customer data, implemented directly and through a queue.
 */
package telvoDor.chap14;

import telvoDor.chap11.valueObjects.KundeLightVO;

public interface UserdataChangeOperations {
    public void changeUserdata(KundeLightVO vo) throws Exception;
}
