package adload;

import android.app.Activity;

import ad.mediation.loader.AppOpenAdWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.AdEventListener;
import listeners.AppOpenLoadListener;

import v4.AdError2;

/**
 * Shared callback; kind selects the role. Kind 6: the exit dialog's choice (activity, exitMode =
 * online, dialog). Kind 7: the splash screen's app-open ad, which goes on (proceed) once, after the
 * ad or without one.
 */
public class AdLoadCallback2 implements AppOpenLoadListener, AdEventListener {
    public int kind;
    public Object activity;
    public Object exitMode;
    public Object dialog;
    public AtomicBoolean done;
    public Runnable proceed;

    public AdLoadCallback2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.activity = first;
        this.exitMode = second;
        this.dialog = third;
    }

    public AdLoadCallback2(AtomicBoolean done, Runnable proceed, Object activity, int kind, int unused) {
        this.kind = kind;
        this.done = done;
        this.proceed = proceed;
        this.activity = activity;
    }

    /**
     * Kind 7: the app-open ad shows over the splash unless the splash already went on.
     */
    @Override
    public void onAdLoaded(AppOpenAdWrapper ad) {
        if (this.done.get()) {
            return;
        }
        ad.listener = this;
        ad.ad.showAd((Activity) this.activity);
    }

    @Override
    public void onError(AdError2 error) {
        this.goOn();
    }

    @Override
    public void onAdDismissed() {
        this.goOn();
    }

    public final void goOn() {
        if (!this.done.getAndSet(true)) {
            this.proceed.run();
        }
    }
}
