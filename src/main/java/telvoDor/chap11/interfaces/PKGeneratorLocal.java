/*
 * Local view of the key generator; unlike the remote view, it also returns new Integer Kunde and
 * Wette numbers.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap10.interfaces.MasterSessionLocal;

import javax.ejb.EJBException;

public interface PKGeneratorLocal extends MasterSessionLocal {
    public Integer createNewKundennummer()
      throws EJBException;
    
    public Integer createNewWettnummer()
      throws EJBException;
    
    public String ping(String s);
}
