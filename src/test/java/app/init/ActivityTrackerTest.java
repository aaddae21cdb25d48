/*
 * Registers a tracker on the application and checks that its listener hears foreground once, when
 * the first activity starts, and background once, only when the last started activity stops.
 */
package app.init;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @Test
    public void foregroundAndBackgroundFireOnlyAtTheEdges() {
        ActivityTracker tracker = new ActivityTracker(RuntimeEnvironment.getApplication());
        List<String> edges = new ArrayList<>();
        // The listener is added before registration, so the first activity's start is already
        // heard.
        tracker.listeners.add(new LifecycleListener() {
            @Override public void onForeground() { edges.add("fg"); }
            @Override public void onBackground() { edges.add("bg"); }
        });
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // One of the two activities is still started, so no background edge fires yet.
        first.pause().stop();
        assertEquals(List.of("fg"), edges);
        // Stopping the last started activity brings the single background call.
        second.pause().stop();
        assertEquals(List.of("fg", "bg"), edges);
    }
}
