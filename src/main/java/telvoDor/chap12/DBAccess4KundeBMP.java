/*
 * Runs the JDBC statements on the Kunden table, keyed by the numeric kundennummer column. A new
 * customer is created as an empty row whose generated number is returned, and anrede, vorname and
 * name are then read or written by that number. The class can also delete a customer, check that
 * one exists and list every customer number. Each method opens a connection from
 * java:/kundendatenbank through the private getConnection, runs one statement and closes the
 * connection; the logger is the only state kept.
 */
package telvoDor.chap12;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap11.valueObjects.KundeLightVO;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.LinkedList;

import javax.naming.Context;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Datenbankzugriff für die Kunden-Tabelle
 */
public class DBAccess4KundeBMP implements Serializable
{
  private Logger logger = null;

  /**
   * Konstruktor erhält ein Logger-Objekt für die Debugging-Meldungen.
   * 
   * @param logger ein Logger-Objekt, welche Debugging-Meldungen anzeigt
   */
  public DBAccess4KundeBMP(Logger logger)
  {
    // The parameter is used, not the field, because the field is assigned only on the next line; a
    // null logger fails here.
    logger.debug("DBAccess4KundeBMP(...)");
    this.logger = logger;
  }

  /**
   * Erzeugt einen neuen Kunden in der DB
   */
  public int insertNew() throws Exception
  {
    logger.debug("insertNew()");
    int newID = -1;
    Connection c = getConnection();
    try
    {
      // The row starts with three empty strings and the database assigns the customer number;
      // RETURN_GENERATED_KEYS makes that number readable through getGeneratedKeys.
      PreparedStatement sql = 
        c.prepareStatement(
          "INSERT INTO Kunden (anrede, vorname, name)" + 
          "VALUES ('', '', '')", 
          PreparedStatement.RETURN_GENERATED_KEYS);
      sql.executeUpdate();
      ResultSet keys = sql.getGeneratedKeys();
      // If no generated key comes back, newID keeps its initial -1 and that value is returned.
      if (keys.next()) {
          newID = keys.getInt(1);
      }
      keys.close();
      sql.close();
      c.commit();
    }
    finally
    {
      // closing the connection also closes a statement left open by an error
      c.close();
    }
    return newID;
  }

  /**
   * Liest einen Kunden
   */
  public KundeLightVO readData(Integer id) throws Exception
  {
    logger.debug("readData(" + id + ")");
    String anrede = null;
    String name = null;
    String vorname = null;
    Connection c = getConnection();

    PreparedStatement sql = 
      c.prepareStatement(
            "SELECT anrede, name, vorname FROM Kunden " + 
      "WHERE kundennummer = ?");
        sql.setInt(1, id.intValue());
    ResultSet rs = sql.executeQuery();
    // If no customer has this number, the three text fields stay null and the returned
    // KundeLightVO still carries the requested id.
    if(rs.next())
    {
      anrede = rs.getString(1);
      name = rs.getString(2);
      vorname = rs.getString(3);
    }
    rs.close();
    sql.close();
    c.close();
    
        return(new KundeLightVO(id, anrede, vorname, name));
    
  }

  /**
   * Schreibt einen bereits existierenden Kunden.
   */
  public boolean writeData(KundeLightVO data) throws Exception
  {
    logger.debug("writeData(" + data + ")");
    boolean erfolgreich = false;
    Connection c = getConnection();
    try
    {
      PreparedStatement sql = 
        c.prepareStatement(
          "UPDATE Kunden SET anrede = ?, vorname = ?, name = ? " + 
          "WHERE kundennummer = ?");
      // Each unset field is written as an empty string, so a partly filled KundeLightVO overwrites
      // the columns it leaves unset; getNummer must not be null.
      sql.setString(1, (data.anredeHasBeenSet() ? data.getAnrede() : ""));
      sql.setString(2, (data.vornameHasBeenSet() ? data.getVorname() : ""));
      sql.setString(3, (data.nameHasBeenSet() ? data.getName() : ""));
      sql.setInt(4, data.getNummer().intValue());
      // True only when exactly one row matched the number; an unknown number gives false.
      erfolgreich = (sql.executeUpdate() == 1);
      sql.close();
    }
    finally
    {
      c.close();
    }
    return erfolgreich;
  }

  /**
   * ACHTUNG: DAS LÖSCHEN EINES KUNDEN MUSS MEHR WIRBELN ALS NUR EINE
   * EINZIGE ZEILE ZU LÖSCHEN - DEFINITIV !!!!
   */
  public boolean deleteData(Integer id) throws Exception
  {
    logger.debug("deleteData(" + id + ")");
    boolean erfolgreich = false;
    Connection c = getConnection();
    try
    {
      PreparedStatement sql = 
        c.prepareStatement("DELETE FROM Kunden WHERE kundennummer = ?");
      sql.setInt(1, id.intValue());
      // Only the Kunden row is removed here; rows elsewhere that refer to this number, such as
      // Konten.kunde, are not touched by this method.
      erfolgreich = (sql.executeUpdate() == 1);
      sql.close();
    }
    finally
    {
      c.close();
    }
    return erfolgreich;
  }

  public boolean dataExsists(Integer id) throws Exception
  {
    logger.debug("dataExists(" + id + ")");
    boolean erfolgreich = false;
    Connection c = getConnection();
    PreparedStatement sql = 
      c.prepareStatement("SELECT kundennummer FROM Kunden " + 
        "WHERE kundennummer = ?");
        sql.setInt(1, id.intValue());
    ResultSet rs = sql.executeQuery();
    // True as soon as one row with this number exists.
    erfolgreich = rs.next();
    rs.close();
    sql.close();
    c.close();
    return erfolgreich;
  }

  public Collection getAllPrimaryKeys() throws Exception
  {
    logger.debug("getAllPrimaryKeys()");
    LinkedList keys = new LinkedList();
    Connection c = getConnection();
    PreparedStatement sql = 
      c.prepareStatement("SELECT kundennummer FROM Kunden");
    ResultSet rs = sql.executeQuery();
    // Every number is added as an Integer in the order the database returns the rows; an empty
    // table gives an empty list rather than null.
    while(rs.next())
    {
      int kundennummer = rs.getInt(1);
      keys.add(new Integer(kundennummer));
    }
    rs.close();
    sql.close();
    c.close();
    return keys;
  }
  
  private Connection getConnection() throws Exception
  {
    logger.debug("getConnection()");
    EJBEnv env = EJBEnv.getInstance();
    Context ctx = env.getInitialContext();
    // The lookup is repeated on every call, and the caller must close the connection it receives.
    DataSource ds = (DataSource) ctx.lookup("java:/kundendatenbank");
    return ds.getConnection();
  }
}
