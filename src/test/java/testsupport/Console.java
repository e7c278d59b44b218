/*
 * Captures a program's console by swapping System.out and System.in for in-memory streams for one
 * run, then restoring them in finally, even when the program throws. The streams are process-wide,
 * so output from other threads during the run is captured too.
 */
package testsupport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/** Runs a program's main with the given standard input and returns what it printed. */
public class Console {
	public interface Program {
		void run() throws Exception;
	}

	public static String run(String input, Program program) throws Exception {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(buffer, true));
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		try {
			program.run();
		} finally {
			System.setOut(out);
			System.setIn(in);
		}
		// The bytes are decoded with the platform's default charset.
		return buffer.toString();
	}

	public static String run(Program program) throws Exception {
		return run("", program);
	}
}
