package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltefen.viruscleaner.BaseApplication;

import items.AdSlot;

import java.util.ArrayList;

import layout.LayoutHelper;

/**
 * The connection state of the app, and whether the free version (ads, upgrade buttons) shows. The
 * connection state listens to the system while it has an observer; BaseApplication keeps one for
 * the app's lifetime.
 */
public final class ConnectivityUtil extends LiveData<Boolean> {

    public static final ConnectivityUtil connectionState = new ConnectivityUtil();

    public static final ConnectivityUtil connectionLiveData = connectionState;

    /** true while the free version shows, false once a purchase is active. */
    public static final MutableLiveData<Boolean> subscriptionState = new MutableLiveData<>();

    /** The last state the app's own observer saw; the splash screen clears it on every start. */
    public static boolean connected;

    /** One result interstitial per return from a scan; a normal resume of the home screen clears it. */
    public static boolean scanAdShown;

    public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            postValue(isConnected());
        }
    };

    public static ConnectivityManager manager() {
        return (ConnectivityManager) BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isConnected() {
        NetworkInfo info = manager().getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The free version shows while nothing is bought; false hides ads and upgrade buttons.
     */
    public static void setConsent(Boolean enabled) {
        subscriptionState.postValue(enabled);
    }

    /**
     * Ads show in lists only in the free version (an unknown state counts as free) and online.
     */
    public static boolean shouldShowAds() {
        return !Boolean.FALSE.equals(subscriptionState.getValue()) && isConnected();
    }

    /**
     * The native ad slot of a list: its row layout (rowLayoutId, also the row's view type) comes
     * first after startPosition content items and again after every interval items (none when
     * interval is 0); the ad is bound into the views of adLayoutId.
     */
    public static ArrayList buildAdSlots(Context context, int startPosition, int adLayoutId, int rowLayoutId, int interval) {
        ArrayList slots = new ArrayList();
        slots.add(new AdSlot(rowLayoutId, startPosition, LayoutHelper.create(context, adLayoutId), interval));
        return slots;
    }

    @Override
    public final void onActive() {
        setValue(isConnected());
        manager().registerDefaultNetworkCallback(this.callback);
    }

    @Override
    public final void onInactive() {
        manager().unregisterNetworkCallback(this.callback);
    }
}
