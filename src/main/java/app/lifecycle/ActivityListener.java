/*
 * Callbacks for activity start, stop and resume, each given the activity.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityListener {
    void onStart(Activity activity);

    void onStop(Activity activity);

    void onResume(Activity activity);
}
