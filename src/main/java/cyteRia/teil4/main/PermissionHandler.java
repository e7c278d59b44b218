/*
 * Axis handler that lets a request through only when its session holds an entry under the key
 * PERMITTED, which PermissionImpl.login stores. Otherwise it raises an AxisFault; on success it
 * touches the session.
 */
package cyteRia.teil4.main;

import java.util.Random;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.session.Session;

/**
 * Überprüft die Zugriffsberechtigung.
 */
public class PermissionHandler extends BasicHandler {
	
	/**
	 * The key is a random string built once when the class is loaded, so entries stored under it
	 * can only be found through this same field.
	 */
	public static final String PERMITTED = createMagicWord();
	
	private static String createMagicWord() {
		String alpha = "ABCDEF1234GEH5855ADasdfeo39432lkajfla333";
		Random r = new Random(System.currentTimeMillis() * 2);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < alpha.length(); i++) {
			int position = (int) (Math.abs(r.nextLong()) % alpha.length());
			sb.append(alpha.charAt(position));
		}
		return sb.toString();
	}

	public void invoke(MessageContext ctx) throws AxisFault {
		Session session = ctx.getSession();
		
		Object flag = session.get(PERMITTED);
		if (flag == null)
			throw new AxisFault("NO SESSION AVAILABLE! ))-;");
			
		session.touch();
	}
}
