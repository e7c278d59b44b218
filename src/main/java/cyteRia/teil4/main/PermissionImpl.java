/*
 * Handles login and logout for the Permission service. login looks up a DataSource by its JNDI
 * name and checks whether the users table holds a row matching uid and pwd. If so, it stores the
 * current time in the session under PermissionHandler.PERMITTED, which lets later requests pass
 * that handler. logout removes that entry. Any failure, including a refused login, reaches the
 * caller as a RemoteException.
 */
package cyteRia.teil4.main;

import cyteRia.teil4.permission.PermissionPortSoapBindingImpl;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;

/**
 * Create Permission-Flag for user, who logged in correctly.
 */
public class PermissionImpl extends PermissionPortSoapBindingImpl {
	
	public void login(String uid, String pwd) throws RemoteException {
		log("login: " + uid);
		
		/******************************************** Login prüfen */

		try {
			Context context = new InitialContext();
			DataSource ds = (DataSource) context.lookup("jdbc/MainDataSource");

			boolean permitted = false;
			Connection con = ds.getConnection();
			PreparedStatement sql = null;
			ResultSet rs = null;
			try {
				sql = con.prepareStatement("SELECT * FROM users WHERE uid=? AND pwd=?");
				sql.setString(1, uid);
				sql.setString(2, pwd);
				rs = sql.executeQuery();
				// Only whether at least one row exists matters; its columns are never read.
				permitted = rs.next();
			} finally {
				// cleanUp closes the resources on a separate thread, so login carries on without
				// waiting for them to close.
				cleanUp(rs, sql, con);
			}
			
			// Exception, wenn Berechtigung fehlt:
			if (! permitted)
				throw new Exception("NO PERMISSION! ))-;");
				
			/********************************** Berechtigung erteilen */
			// Create Globals in current Session:
			Session session = getSession();
			// The stored value is the login time; PermissionHandler only checks that some value is
			// present.
			session.set(PermissionHandler.PERMITTED, Calendar.getInstance());
		} catch (Exception error) {
			log("ERROR: " + error);
			// The refusal thrown above also lands here, so a wrong password reaches the client as
			// a RemoteException whose text contains "NO PERMISSION".
			throw new RemoteException(error.toString());
		}

	}
	
	public void logout() throws RemoteException {
		Session session = getSession();
		session.remove(PermissionHandler.PERMITTED);
	}

	/******************************************** Session des MessageContext */
	public static Session getSession() {
		MessageContext ctx = MessageContext.getCurrentContext();
		return ctx.getSession();
	}

	/*********************************************************** Close database connection */

	private void cleanUp(final ResultSet rs, final PreparedStatement sql, final Connection con) {
	
		Thread t = new Thread("CLEANUP " + System.currentTimeMillis()) {
			public void run() {
				log("cleaning database connection...");
				// each one is closed even when closing another one fails
				try { rs.close(); } catch (Exception none) { }
				try { sql.close(); } catch (Exception none) { }
				try { con.close(); } catch (Exception none) { }
			}
		};
		t.start();
	}

	/******************************************************************* Logging-Info */

	final void log(String text) {
		System.out.println(getClass().getName() + ": " + text);
	}
}
