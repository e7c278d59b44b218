package testsupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Starts a program in its own JVM with the project's class path and reads its output by line; the
 * program is killed when the test JVM ends.
 */
public class Programs {
	private final Process process;
	private final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
	private final PrintWriter in;

	public Programs(String mainClass, String... args) throws Exception {
		String[] command = new String[args.length + 5];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true";
		command[2] = "-cp";
		command[3] = "target/classes" + File.pathSeparator + "target/lib/*";
		command[4] = mainClass;
		System.arraycopy(args, 0, command, 5, args.length);
		process = new ProcessBuilder(command).redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroyForcibly));
		in = new PrintWriter(process.getOutputStream(), true);
		Thread reader = new Thread(() -> {
			try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				for (String line = out.readLine(); line != null; line = out.readLine()) {
					lines.add(line);
				}
			} catch (Exception e) {
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	/** Waits up to 30 s for a line that contains text; returns that line or null. */
	public String await(String text) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		for (String line; (line = lines.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null;) {
			if (line.contains(text)) {
				return line;
			}
		}
		return null;
	}

	public void type(String line) {
		in.println(line);
	}

	/** Waits for the program to end and returns its exit code, or -1 after 30 s (and kills it). */
	public int exitCode() throws Exception {
		if (process.waitFor(30, TimeUnit.SECONDS)) {
			return process.exitValue();
		}
		process.destroyForcibly();
		return -1;
	}
}
