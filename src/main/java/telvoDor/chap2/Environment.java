package telvoDor.chap2;

public final class Environment {

    /**
     *
     * Markiert die (einzig) mögliche Instanz der
     * Environment-Klasse
     *
     */
    private static Environment instance;

    /**
     *
     * liefere einzige Instanz dieser Klasse, erzeuge
     * falls noetig
     *
     */
    public static Environment getInstance() {
        if (instance == null) {
            instance = new Environment();
        }
        return instance;
    }
    /**
     *
     * verhindert Konstruktion von außen
     *
     */
    private Environment() {}

    /**
     * Referenz auf die Konfigurationsdatei
     */
    private ConfigFile configFile;

    /**
     * gebe Logmeldung auf Konsole aus
     */
    public void log (Object o, String message) {
        System.out.println (
            o.getClass().getName()
            + ": " + message);
    }

    /**
     *
     * liefert die Konfigurationsdatei, lädt sie falls noetig
     *
     */
    public ConfigFile getConfigFile() throws Exception {
        if (configFile == null) {
            configFile = new ConfigFile ("config.xml");
        }
        return configFile;
    }
}
