/*
 * Local view of the Administrator entity bean, extending CMPMasterLocal with get and set accessors
 * for uid and pwd.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap11.interfaces.CMPMasterLocal;

public interface AdministratorLocal extends CMPMasterLocal {

  public java.lang.String  getUid();

  public java.lang.String  getPwd();

  public void setUid(java.lang.String  value);

  public void setPwd(java.lang.String  value);

}
