/*
 * Process-wide singleton that hands out EJB homes by JNDI name. It looks each name up once through
 * a lazily created InitialContext and keeps the result in a map. getHome is synchronized, while
 * getInitialContext and getCache are not.
 */
package telvoDor.chap10;

import java.io.Serializable;
import java.util.HashMap;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public final class EJBEnv
  implements Serializable
{
  private static EJBEnv instance = null;
  
  private Logger logger = Logger.getLogger(getClass());
  private Context initCtx;
  private HashMap cache;
  
  public static synchronized EJBEnv getInstance()
  {
    if (instance == null) {
      instance = new EJBEnv();
    }
    return instance;
  }
  
  private EJBEnv()
  {
    log("EJBEnv()");
    // Only the initial capacity; the map grows as more names are added.
    this.cache = new HashMap(10);
  }
  
  public Context getInitialContext()
    throws Exception
  {
    log("getInitialContext()");
    if (this.initCtx == null) {
      this.initCtx = new InitialContext();
    }
    return this.initCtx;
  }
  
  /**
   * Returns the live map, so changes made by callers affect later getHome calls.
   */
  public HashMap getCache()
  {
    log("getCache()");
    return this.cache;
  }
  
  public synchronized Object getHome(String jndi)
    throws Exception
  {
    log("getHome(" + jndi + ")");
    // Uses containsKey rather than a null check, so a cached null is returned without a new
    // lookup.
    if (this.cache.containsKey(jndi)) {
      return this.cache.get(jndi);
    }
    Context context = getInitialContext();
    
    Object home = context.lookup(jndi);
    this.cache.put(jndi, home);
    
    return home;
  }
  
  protected void log(String message)
  {
    this.logger.log(Priority.INFO, message);
  }
}
