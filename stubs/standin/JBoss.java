// Stand-in, not project code: the JBoss 4 application server (see the README).
package standin;

import java.sql.Connection;
import java.sql.Statement;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Properties;

import javax.ejb.Timer;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.openejb.BeanContext;
import org.apache.openejb.BeanType;
import org.apache.openejb.core.timer.EjbTimerService;
import org.apache.openejb.core.timer.TimerData;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;

/**
 * Stand-in for the JBoss 4 application server, which no registry serves. It starts in this JVM
 * OpenEJB (the EJB container, deploying META-INF/ejb-jar.xml and openejb-jar.xml, with the
 * in-memory HSQLDB kundendatenbank filled from schema.sql and seed.sql), ActiveMQ as its JMS
 * provider on tcp://localhost:61616, Axis on port 8080 and the naming stand-in on port 1099, where
 * it binds the JMS connection factory, the destinations and the remote EJB homes under the names
 * the clients look up. Start: java -Djdk.attach.allowAttachSelf=true standin.JBoss
 */
public class JBoss {
	public static final String BROKER = "tcp://localhost:61616";
	public static final String EJBD = "ejbd://localhost:4201";

	/** JNDI name -> physical destination; a queue unless the name starts with topic/. */
	static final String[][] DESTINATIONS = {
		{"topic/testTopic", "testTopic"}, {"queue/A", "A"}, {"queue/B", "B"}, {"queue/mail", "mail"}};

	/** Remote homes, bound in JBoss naming under their OpenEJB global names. */
	static final String[] REMOTE_HOMES = {
		"sessions/SLMatheservice", "sessions/SFMatheservice", "sessions/CallingMatheservice",
		"Kunde", "PKGenerator", "sessions/CMPTest", "entities/Auftrag",
		"sessions/AdminService", "sessions/CustomerService", "sessions/WebAppClient"};

	private static NamingServer naming;

	public static synchronized void start() throws Exception {
		if (naming != null) {
			return;
		}
		System.setProperty("org.apache.activemq.SERIALIZABLE_PACKAGES", "*");
		System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		Properties p = new Properties();
		p.put("openejb.embedded.remotable", "true");
		p.put("Security", "new://SecurityService?type=SecurityService&provider=PseudoSecurityService");
		p.put("jms/ResourceAdapter", "new://Resource?type=ActiveMQResourceAdapter");
		p.put("jms/ResourceAdapter.BrokerXmlConfig", "broker:(" + BROKER + ")?useJmx=false&persistent=false");
		p.put("jms/ResourceAdapter.ServerUrl", BROKER);
		p.put("jms/ConnectionFactory", "new://Resource?type=javax.jms.ConnectionFactory");
		p.put("jms/ConnectionFactory.ResourceAdapter", "jms/ResourceAdapter");
		p.put("MdbContainer", "new://Container?type=MESSAGE");
		p.put("MdbContainer.ResourceAdapter", "jms/ResourceAdapter");
		p.put("kundendatenbank", "new://Resource?type=DataSource");
		p.put("kundendatenbank.JdbcUrl", "jdbc:hsqldb:mem:kundendatenbank");
		p.put("kundendatenbankUnmanaged", "new://Resource?type=DataSource");
		p.put("kundendatenbankUnmanaged.JdbcUrl", "jdbc:hsqldb:mem:kundendatenbank");
		p.put("kundendatenbankUnmanaged.JtaManaged", "false");
		new InitialContext(p);

		ContainerSystem containers = SystemInstance.get().getComponent(ContainerSystem.class);
		for (BeanContext bean : containers.deployments()) {
			if (bean.getComponentType() == BeanType.CMP_ENTITY && bean.getEjbTimerService() != null) {
				bean.setEjbTimerService(entityTimers(bean.getEjbTimerService(), (String) bean.getDeploymentID()));
			}
		}
		Context local = containers.getJNDIContext();
		DataSource db = (DataSource) local.lookup("openejb/Resource/kundendatenbank");
		try (Connection con = db.getConnection(); Statement sql = con.createStatement()) {
			for (String file : new String[] {"/schema.sql", "/seed.sql"}) {
				String text = new String(JBoss.class.getResourceAsStream(file).readAllBytes(), "UTF-8");
				for (String statement : text.replaceAll("(?m)^--.*$", "").split(";")) {
					if (!statement.isBlank()) sql.execute(statement);
				}
			}
		}
		// what the beans look up with new InitialContext()
		local.bind("openejb/local/ConnectionFactory", local.lookup("openejb/Resource/jms/ConnectionFactory"));
		local.bind("openejb/local/jdbc/MainDataSource", db);
		new SoapServer(8080);
		naming = new NamingServer();
		naming.start(1099);
		naming.rebind(new CompositeName("ConnectionFactory"), new ActiveMQConnectionFactory(BROKER), null);
		for (String[] d : DESTINATIONS) {
			Object destination = d[0].startsWith("topic/") ? new ActiveMQTopic(d[1]) : new ActiveMQQueue(d[1]);
			local.bind("openejb/local/" + d[0], destination);
			naming.rebind(new CompositeName(d[0]), destination, null);
		}
		for (String jndi : REMOTE_HOMES) {
			Reference ref = new Reference(Object.class.getName(), EJBHomeFactory.class.getName(), null);
			ref.add(new StringRefAddr("jndi", jndi));
			ref.add(new StringRefAddr("provider", EJBD));
			naming.rebind(new CompositeName(jndi), ref, null);
		}
	}

	/**
	 * OpenEJB's timer service hands an entity the timers of all its instances; JBoss, as EJB 2.1
	 * says, only those of the entity's own identity. This keeps those.
	 */
	private static EjbTimerService entityTimers(EjbTimerService timers, String deploymentId) {
		return (EjbTimerService) Proxy.newProxyInstance(JBoss.class.getClassLoader(),
				new Class<?>[] {EjbTimerService.class}, (proxy, method, args) -> {
					Object result;
					try {
						result = method.invoke(timers, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					if (!method.getName().equals("getTimers")) {
						return result;
					}
					Collection<Timer> own = new ArrayList<>();
					for (TimerData data : timers.getTimerStore().getTimers(deploymentId)) {
						if (Objects.equals(data.getPrimaryKey(), args[0]) && ((Collection<?>) result).contains(data.getTimer())) {
							own.add(data.getTimer());
						}
					}
					return own;
				});
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("JBoss stand-in ready");
		Thread.currentThread().join();
	}
}
