/*
 * Runs the JDBC statements on the Konten table, keyed by the uid column: creating an account row,
 * reading it into a customer object, updating password and balance, deleting, checking existence
 * and finding the uid for a customer number. Each method obtains its own connection through the
 * private getConnection, runs one prepared statement and closes the connection before returning.
 * No connection or row state is kept between calls; the only field is the logger handed in at
 * construction.
 */
package telvoDor.chap12;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap11.valueObjects.KontoVO;
import telvoDor.chap11.valueObjects.KundeVO;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.Context;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class DBAccess4KontoBMP implements Serializable
{
  private Logger logger = null;

  /**
   * Konstruktor erhält ein Logger-Objekt für die Debugging-Meldungen.
   * 
   * @param logger ein Logger-Objekt, welche Debugging-Meldungen anzeigt
   */
  public DBAccess4KontoBMP(Logger logger)
  {
    // The parameter is used, not the field, because the field is still null until the next line; a
    // null logger therefore fails here.
    logger.debug("DBAccess4KontoBMP(...)");
    this.logger = logger;
  }

  /**
   * Erzeugt ein neues Konto in der DB
   */
  public void insertNew(String uid) throws Exception
  {
    logger.debug("insertNew(" + uid + ")");
    Connection c = getConnection();
    try
    {
      // Only uid is given, so pwd, saldo and kunde receive whatever default values the table
      // defines for them.
      PreparedStatement sql = 
        c.prepareStatement("INSERT INTO Konten (uid)" + "VALUES (?)");
      sql.setString(1, uid);
      sql.executeUpdate();
      sql.close();
      c.commit();
    }
    finally
    {
      // closing the connection also closes a statement left open by an error
      c.close();
    }
  }

  /**
   * Liest ein Konto
   */
  public KundeVO readData(String id) throws Exception
  {
    logger.debug("readData(" + id + ")");
    String pwd = null;
    int saldo = 0;
    int kunde = 0;
    Connection c = getConnection();

    PreparedStatement sql = 
      c.prepareStatement(
            "SELECT pwd, saldo, kunde FROM Konten WHERE uid = ?");
        sql.setString(1, id);
    ResultSet rs = sql.executeQuery();
    // Only the first matching row is read; if none matches, pwd stays null and saldo and kunde
    // stay 0, so the result still holds the requested id with those values.
    if(rs.next())
    {
      pwd = rs.getString(1);
      saldo = rs.getInt(2);
      kunde = rs.getInt(3);
    }
    rs.close();
    sql.close();
    c.close();
    
        // The account is returned wrapped in a customer object: the kunde column becomes the
        // customer number and the account is attached to it through setKonto.
        KontoVO kontoVO = new KontoVO(id, pwd, new Integer(saldo));
        KundeVO kundeVO = new KundeVO();
        kundeVO.setNummer(new Integer(kunde));
        kundeVO.setKonto(kontoVO);
    
    return kundeVO;
  }

  /**
   * Schreibt ein bereits existierendes Konto.
   */
  public boolean writeData(KontoVO data) throws Exception
  {
    logger.debug("writeData(" + data + ")");
    boolean erfolgreich = false;
    Connection c = getConnection();
    try
    {
      PreparedStatement sql = 
        c.prepareStatement(
              "UPDATE Konten SET pwd = ?, saldo = ? WHERE uid = ?");
      // An unset password is written as an empty string rather than left unchanged, so a KontoVO
      // whose pwd was never set overwrites the stored value; getSaldo must not be null or intValue
      // throws.
      sql.setString(1, (data.pwdHasBeenSet() ? data.getPwd() : ""));
      sql.setInt(2, data.getSaldo().intValue());
      sql.setString(3, data.getUid());
      // Success means exactly one row changed; an unknown uid changes 0 rows and gives false.
      erfolgreich = (sql.executeUpdate() == 1);
      sql.close();
    }
    finally
    {
      c.close();
    }
    return erfolgreich;
  }

  public boolean deleteData(String id) throws Exception
  {
    logger.debug("deleteData(" + id + ")");
    boolean erfolgreich = false;
    Connection c = getConnection();
    try
    {
      PreparedStatement sql = 
        c.prepareStatement("DELETE FROM Konten WHERE uid = ?");
      sql.setString(1, id);
      erfolgreich = (sql.executeUpdate() == 1);
      sql.close();
    }
    finally
    {
      c.close();
    }
    return erfolgreich;
  }

  public boolean dataExsists(String id) throws Exception
  {
    logger.debug("dataExists(" + id + ")");
    boolean erfolgreich = false;
    Connection c = getConnection();
    PreparedStatement sql = 
      c.prepareStatement("SELECT uid FROM Konten WHERE uid = ?");
        sql.setString(1, id);
    ResultSet rs = sql.executeQuery();
    // True as soon as one row has this uid; the row's content is not read.
    erfolgreich = rs.next();
    rs.close();
    sql.close();
    c.close();
    return erfolgreich;
  }

  public String findBy(Integer kundennummer) throws Exception 
  {
    logger.debug("findBy(" + kundennummer + ")");
    String key = null;
    Connection c = getConnection();
    PreparedStatement sql = 
      c.prepareStatement("SELECT uid FROM Konten WHERE kunde = ?");
        sql.setInt(1, kundennummer.intValue());
    ResultSet rs = sql.executeQuery();
    // If several accounts share the customer number only the first row returned is used; if none
    // does, null is returned.
    if(rs.next())
    {
      key = rs.getString(1);
    }
    rs.close();
    sql.close();
    c.close();
    return(key);
  }
  
  private Connection getConnection() throws Exception
  {
    logger.debug("getConnection()");
    EJBEnv env = EJBEnv.getInstance();
    Context ctx = env.getInitialContext();
    // Each call repeats the JNDI lookup, and the caller owns the returned connection and must
    // close it.
    DataSource ds = (DataSource) ctx.lookup("java:/kundendatenbank");
    return ds.getConnection();
  }
}
