package crashlog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes breadcrumbs into the crash log, each with its time since the logger started.
 */
public final class BreadcrumbLogger {
    public final Core core = new Core();

    public static final class Core {
        public final long startTime = System.currentTimeMillis();
        public final Controller controller = new Controller();
    }

    public static final class Controller {
        public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor();
        public final ArrayList<String> log = new ArrayList<>();
    }
}
