// Stand-in, not project code: part of the JBoss stand-in (see the README).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.server.AxisServer;
import org.apache.axis.session.Session;
import org.apache.axis.session.SimpleSession;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Part of the JBoss stand-in: the web container that ran Axis 1.4 in JBoss. Requests to
 * /axis/services/<name> go to the Axis engine configured by server-config.wsdd, with one Axis
 * session per client, kept by a cookie; the stylesheets that responses name are served from the
 * class path.
 */
public class SoapServer {
	private static final String SERVICES = "/axis/services/";
	private static final String COOKIE = "AXISSESSION=";

	private final AxisServer axis = new AxisServer(new FileProvider(SoapServer.class.getResourceAsStream("/server-config.wsdd")));
	/**
	 * Sessions are keyed by this server's own AXISSESSION cookie and stay in the map with no
	 * expiry, unlike a servlet container's HTTP sessions, which time out.
	 */
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();

	public SoapServer(int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
		http.createContext(SERVICES, this::handle);
		http.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring(SERVICES.length());
		InputStream stylesheet = name.endsWith(".xsl") ? SoapServer.class.getResourceAsStream("/" + name) : null;
		if (stylesheet != null) {
			send(exchange, 200, "text/xml", stylesheet.readAllBytes());
			return;
		}
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		String id = (cookie != null && cookie.contains(COOKIE)) ? cookie.replaceAll(".*" + COOKIE + "([^;]*).*", "$1") : null;
		if (id == null) {
			id = UUID.randomUUID().toString();
			exchange.getResponseHeaders().add("Set-Cookie", COOKIE + id + "; Path=/");
		}
		MessageContext context = new MessageContext(axis);
		context.setSession(sessions.computeIfAbsent(id, k -> new SimpleSession()));
		Message response;
		int status = 200;
		try {
			context.setTargetService(name);
			context.setRequestMessage(new Message(exchange.getRequestBody(), false,
					exchange.getRequestHeaders().getFirst("Content-Type"), null));
			axis.invoke(context);
			response = context.getResponseMessage();
		} catch (AxisFault fault) {
			status = 500;
			response = new Message(fault);
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try {
			response.writeTo(body);
			send(exchange, status, response.getContentType(context.getSOAPConstants()), body.toByteArray());
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().add("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
