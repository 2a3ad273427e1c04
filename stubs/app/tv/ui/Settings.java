// Stand-in for Crashlytics' settings (library internal): only the number of event files kept.
package app.tv.ui;

public class Settings {
    private final Config config;

    public Settings(int maxFiles) {
        this.config = new Config(new Retention(maxFiles));
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        public final Retention retention;

        public Config(Retention retention) {
            this.retention = retention;
        }
    }

    public static final class Retention {
        public final int maxFiles;

        public Retention(int maxFiles) {
            this.maxFiles = maxFiles;
        }
    }
}
