/*
 * Triggers the configuration load through the Environment singleton; the first getConfigFile call
 * parses "config.xml", and any failure is printed rather than thrown.
 */
package telvoDor.chap2;

/**
 *
 * Test-Driver
 *
 */
public class TestConfigFile {
    public static void main (String[] args) {
        try {
            Environment e
                = Environment.getInstance();
            ConfigFile configFile
                = e.getConfigFile();
        } catch (Exception e) {
            System.out.println (e);
        }
    }
}
