package cyteRia.teil4.main;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.SOAPPart;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.session.Session;

public class StylesheetHandler extends BasicHandler {

	public static final String SESSIONXSLENTRY = "Which XSL is to use?";
	public void invoke(MessageContext ctx) throws AxisFault {
		Session session = ctx.getSession();
		
		Object ref = session.get(SESSIONXSLENTRY);
		if (ref != null) {
				String xsl = (String) ref;
				addProcessInstruction(ctx, xsl);
		}
	}
	
	/**
	 * Register stylesheet in SOAP-message
	 */
	private void addProcessInstruction(MessageContext ctx, String xsl) {
		try {
			SOAPPart soap = (SOAPPart) ctx.getCurrentMessage().getSOAPPart();
	
			String pi = "<?xml-stylesheet type='text/xsl' href='"+ xsl + "'?>";
			// Axis writes the message from its text, not from a DOM: the instruction goes in
			// front of the envelope, after an XML declaration if there is one.
			soap.setCurrentMessage(soap.getAsString().replaceFirst("^(<\\?xml [^>]*>)?", "$1" + pi),
					SOAPPart.FORM_STRING);
		} catch (Exception none) {}
	}
}
