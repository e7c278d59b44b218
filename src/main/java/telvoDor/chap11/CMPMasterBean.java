/*
 * Base entity-bean implementation that stores the container's EntityContext and logs each
 * lifecycle callback. Concrete CMP beans extend it and add only their fields, create methods and
 * value-object conversion.
 */
package telvoDor.chap11;

import telvoDor.chap10.EJBEnv;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * CMPMaster defines common methods for all entity beans.
 *
 **/
public class CMPMasterBean implements EntityBean
{
   /**
    * Set by the container through setEntityContext and reset to null in unsetEntityContext, so it
    * is null outside that window.
    */
   protected EntityContext entityContext;
   protected Logger        logger;
   protected final EJBEnv  env = EJBEnv.getInstance();
   
   public CMPMasterBean()
   {
      // getClass() returns the runtime subclass, so log output is filed under the concrete bean's
      // name rather than under this base class.
      logger = Logger.getLogger(getClass());
      this.log("CMPMasterBean()");
   }
   protected void log(String message)
   {
      logger.log(Priority.INFO, message);
   }
   protected void debug(String message)
   {
      logger.log(Priority.DEBUG, message);
   }
   /**
    * Logs at ERROR priority, not WARN.
    */
   protected void warn(String message)
   {
      logger.log(Priority.ERROR, message);
   }
   public void setEntityContext(EntityContext ctx) throws EJBException, RemoteException
   {
      this.debug("setEntityContext(...)");
      this.entityContext = ctx;
   }
   public void unsetEntityContext() throws EJBException, RemoteException
   {
      this.debug("unsetEntityContext()");
      this.entityContext = null;
   }
   /**
    * These lifecycle callbacks only log at DEBUG; loading, storing and removing the persistent
    * state is left to the container.
    */
   public void ejbRemove() throws RemoveException, EJBException, RemoteException
   {
      this.debug("ejbRemove()");
   }
   public void ejbActivate() throws EJBException, RemoteException
   {
      this.debug("ejbActivate()");
   }
   public void ejbPassivate() throws EJBException, RemoteException
   {
      this.debug("ejbPassivate()");
   }
   public void ejbLoad() throws EJBException, RemoteException
   {
      this.debug("ejbLoad()");
   }
   public void ejbStore() throws EJBException, RemoteException
   {
      this.debug("ejbStore()");
   }
}
