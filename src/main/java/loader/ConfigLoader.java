package loader;

import com.google.android.gms.tasks.Task;

/** Loads the two parts of a config. */
public interface ConfigLoader {
    Task loadPrimary();

    Task loadSecondary();
}
