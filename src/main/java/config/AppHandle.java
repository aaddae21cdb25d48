package config;

import java.util.ArrayList;

/** An app instance of the database: its options and who listens to its state. */
public final class AppHandle {
    public final Options options;
    public final ArrayList listeners = new ArrayList();
    public boolean deleted = false;

    public AppHandle(Options options) {
        this.options = options;
    }

    public final void checkActive() {
        if (this.deleted) {
            throw new IllegalStateException("App was deleted");
        }
    }

    public final void addListener(Object listener) {
        this.listeners.add(listener);
    }

    /** The app's settings. */
    public static final class Options {
        public final String id;

        public Options(String id) {
            this.id = id;
        }
    }
}
