/*
 * Local home of the Administrator entity bean, which AdministratorUtil.getLocalHome() looks up by
 * COMP_NAME.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap11.interfaces.CMPMasterLocalHome;

public interface AdministratorLocalHome  extends CMPMasterLocalHome {

  String COMP_NAME="java:comp/env/ejb/AdministratorLocal";
  String JNDI_NAME="entities/AdministratorLocal";

  /**
   * The String given here is of the same type that findByPrimaryKey takes.
   */
  public AdministratorLocal create(java.lang.String kundenNR)
      throws javax.ejb.CreateException;
   
  /**
   * This is a single-object finder, so no matching uid and pwd pair ends in a FinderException.
   */
  public AdministratorLocal findByUidAndPwd(java.lang.String uid, java.lang.String pwd)
    throws javax.ejb.FinderException;

  public AdministratorLocal findByPrimaryKey(java.lang.String  pk)
   throws javax.ejb.FinderException;

}
