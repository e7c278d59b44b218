package cyteRia.teil4.main;

import javax.xml.soap.SOAPPart;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.session.Session;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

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
			SOAPPart soap = ctx.getCurrentMessage().getSOAPPart();
	
			ProcessingInstruction pi =
				soap.createProcessingInstruction("xml-stylesheet",
					"type='text/xsl' href='"+ xsl + "'");
			Node vater = soap.getDocumentElement().getParentNode();
			vater.insertBefore(pi, soap.getDocumentElement());
		} catch (Exception none) {}
	}
}
