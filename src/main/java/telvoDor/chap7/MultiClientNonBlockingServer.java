package telvoDor.chap7;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.Iterator;
import java.util.Set;

/**
 * Nicht blockierende Variante des MultiClientServer: eingehende Verbindungen
 * werden ueber einen Selector erkannt.
 */
public class MultiClientNonBlockingServer extends MultiClientServer {
	private Selector selector;
	private SelectionKey selectionKey;

	public MultiClientNonBlockingServer(int port, ThreadGroup threads, Class clientHandlerClass) throws Exception {
		// false, because a channel must be non-blocking before it can be registered with a
		// selector.
		super(port, threads, clientHandlerClass, false);
		selector = SelectorProvider.provider().openSelector();
		
		serverSockets.register(selector, SelectionKey.OP_ACCEPT);
	}
	
	public void run()  {
		try{
			// select() blocks until a connection is pending or stopServer wakes it. A return of 0
			// also ends the loop.
			while (!stop && (selector.select() > 0)) {
				// Check all that are ready
				Set keys = selector.selectedKeys();
				Iterator i = keys.iterator();
				while (!stop && (i.hasNext())) {
					SelectionKey key = (SelectionKey) i.next();
					// Selected keys stay in the set until they are removed. Without this, the same
					// key would be handled again.
					i.remove();
					super.handleClient((ServerSocketChannel) key.channel());
				}
			}
		} catch (Exception e) {
			env.log(this, "ERROR: " + e);
		}
	}

	public void stopServer() throws Exception {
		super.stopServer();
		// The closed channel is only released when the waiting select() returns.
		selector.wakeup();
	}

}
