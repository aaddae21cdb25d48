/*
 * Checks that screens watching ConnectivityUtil's process-wide connection state show or hide their
 * views as the network comes and goes. The helper network() changes what ConnectivityManager
 * reports and then notifies every registered NetworkCallback, so the state updates through the
 * same path a real change takes. The tests read the visibility of LanguageActivity's ad container
 * and SafetyActivity's close_view after each change.
 */
package connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.LanguageActivity;
import com.eltefen.viruscleaner.activities.SafetyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 14: the connection state reaches an open screen; its ad container and its offer button
 * follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityUtilTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @Before
    public void attachMonitor() {
        // The state is process-wide; an earlier test's Application may have started it, so it is
        // attached to this test's system service again.
        ConnectivityUtil.connectionState.onActive();
    }

    /**
     * Sets the active network to a connected Wi-Fi NetworkInfo, or to null, and then calls
     * onAvailable or onLost on every registered callback with a null Network, so a callback must
     * not rely on that argument. Idling the main looper lets any update posted there reach the
     * views before the caller asserts.
     */
    private static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (up) {
                callback.onAvailable(null);
            } else {
                callback.onLost(null);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adContainerFollowsTheConnection() {
        // Connecting before the screen is built means the first visibility check sees the
        // connected state from the start.
        network(true);
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        View ads = screen.findViewById(R.id.ll_ad_container);
        assertEquals(View.VISIBLE, ads.getVisibility());

        network(false);
        // On a lost network both the isConnected() query and the connected field drop to false.
        assertFalse(ConnectivityUtil.isConnected());
        assertFalse(ConnectivityUtil.connected);
        assertEquals(View.GONE, ads.getVisibility());

        network(true);
        assertTrue(ConnectivityUtil.connected);
        assertEquals(View.VISIBLE, ads.getVisibility());
    }

    @Test
    public void offerButtonFollowsTheConnection() {
        network(true);
        SafetyActivity screen = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        View offer = screen.findViewById(R.id.close_view);
        assertEquals(View.VISIBLE, offer.getVisibility());

        network(false);
        assertEquals(View.GONE, offer.getVisibility());

        network(true);
        assertEquals(View.VISIBLE, offer.getVisibility());
    }
}
