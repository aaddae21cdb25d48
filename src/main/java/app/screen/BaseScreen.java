package app.screen;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.adview.AdView;

import app.model3.AppResult;

import java.util.List;

import session.AdSessionRegistry;

/**
 * One in-house ad screen inside InHouseAdActivity, for one ad session. The activity forwards its
 * lifecycle here; a subclass sets its content view in onCreate.
 */
public abstract class BaseScreen {
    public final AppCompatActivity activity;
    public final Context context;
    public final int screenId;
    public final List items;
    /** Set by a screen that sets its own content view. */
    public boolean customLayout;
    /** Whether back closes the screen; a screen with a countdown clears it until the countdown ends. */
    public boolean backPressEnabled = true;
    /** The click dispatcher of the session's ad, or null when the session is gone. */
    public Object dispatchable;

    public BaseScreen(AppCompatActivity activity, int screenId, List items) {
        this.activity = activity;
        this.context = activity;
        this.screenId = screenId;
        this.items = items;
        this.dispatchable = AdSessionRegistry.getInstance().dispatchers.get(screenId);
    }

    public final void create(Bundle bundle) {
        onCreate(bundle);
    }

    public void onCreate(Bundle bundle) {
    }

    public void resume() {
    }

    public void pause() {
    }

    /**
     * Ends the session: the ad is told its screen closed, and its dispatcher and data leave the
     * registry.
     */
    public void destroy() {
        if (dispatchable != null) {
            ((AdView) dispatchable).dispatchClosed();
        }
        AdSessionRegistry registry = AdSessionRegistry.getInstance();
        registry.dispatchers.remove(Integer.valueOf(screenId));
        registry.sessionData.remove(Integer.valueOf(screenId));
    }

    /**
     * Reports the click to the ad's listener and opens the ad's target.
     */
    public final void openAd(AppResult ad) {
        if (dispatchable != null) {
            ((AdView) dispatchable).dispatchClick();
        }
        kotlin.jvm.internal.AdTargets.open(context, ad.clickUrl, ad.packageName);
    }
}
