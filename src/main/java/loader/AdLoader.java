package loader;

import android.content.Context;

/**
 * One ad unit that a controller can ask to load; the outcome goes to the loader's callback.
 */
public interface AdLoader {
    void load(Context context);
}
