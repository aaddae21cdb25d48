package androidx.core.view.inputmethod;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.model.SafetyLevel;
import app.model2.BillingResult;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.MainActivity;
import com.eltefen.viruscleaner.activities.SplashActivity;
import com.eltefen.viruscleaner.ui.NativeCenterHomeView;

import java.util.ArrayList;
import java.util.List;

import payments.AckCallback;

import scanner.ScanListener;

/**
 * Shared callback; a selects the role and b holds the object that role works on. As a scan
 * listener of the home screen, a is the number of days since the last scan (-2 within two days,
 * -1 never).
 */
public final class a_2 extends ScanListener implements Runnable, BillingListener, reactive.EmitterSource, app.functional.ValueConsumer, app.functional.ThrowingFunction {
    public final Object b;
    public final int a;

    public a_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 11: {
                // The scan button has turned edge-on: the native ad view takes its place.
                MainActivity activity = (MainActivity) this.b;
                activity.scanButton.setVisibility(View.INVISIBLE);
                NativeCenterHomeView homeView = activity.nativeHomeView;
                if (homeView.flipAnimator != null) {
                    homeView.flipAnimator.cancel();
                }
                homeView.setVisibility(View.VISIBLE);
                homeView.flipAnimator = homeView.animate();
                homeView.setPivotX(homeView.getWidth() / 2f);
                homeView.setPivotY(homeView.getHeight() / 2f);
                homeView.flipAnimator.rotationY(0.0f).setDuration(500L).setInterpolator(new AccelerateDecelerateInterpolator());
                break;
            }
            case 12:
                ((SplashActivity) this.b).navigateNext();
                break;
            default:
                break;
        }
    }

    /**
     * Home screen: the status follows the infected apps and the days since the last scan.
     */
    @Override
    public final void onScanFinished(ArrayList infected) {
        if (!(this.b instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) this.b;
        if (!infected.isEmpty()) {
            activity.updateStatus(SafetyLevel.RISK, activity.getString(R.string.status_risk_detail, infected.size()));
        } else if (this.a == -2) {
            activity.updateStatus(SafetyLevel.SAFE, activity.getString(R.string.status_safe_detail));
        } else if (this.a == -1) {
            activity.updateStatus(SafetyLevel.DANGER, activity.getString(R.string.status_never_scanned));
        } else {
            activity.updateStatus(SafetyLevel.DANGER, activity.getString(R.string.status_days_detail, this.a));
        }
    }

    /**
     * Kind 10, the ignore list: the rows show the ignored apps, and the screen its state for them.
     */
    @Override
    public final void onIgnoreListLoaded(ArrayList ignored) {
        if (!(this.b instanceof com.eltefen.viruscleaner.activities.IgnoreListActivity)) {
            return;
        }
        com.eltefen.viruscleaner.activities.IgnoreListActivity activity = (com.eltefen.viruscleaner.activities.IgnoreListActivity) this.b;
        activity.adapter.items.clear();
        activity.adapter.items.addAll(ignored);
        activity.adapter.submitList(new ArrayList(ignored));
        activity.updateContent(ignored);
    }

    /**
     * Kind 13: the answer to acknowledging a purchase.
     */
    @Override
    public final void onResponse(BillingResult result) {
        switch (this.a) {
            case 13:
                if (result.responseCode == 0) {
                    ((AckCallback) this.b).onSuccess();
                } else {
                    ((AckCallback) this.b).onFailure();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Kind 14: purchases reach the listener in b. Kind 15: the subscriptions of a restore; a paid
     * one is taken up, and the restore ends either way. For the start's purchase check (b a
     * ConsentListener), the free version holds while no subscription is bought.
     */
    @Override
    public final void onListResponse(BillingResult result, List list) {
        switch (this.a) {
            case 14:
                ((BillingListener) this.b).onListResponse(result, list);
                break;
            case 15: {
                boolean restored = result.responseCode == 0 && !list.isEmpty();
                if (this.b instanceof consent.ConsentListener) {
                    ((consent.ConsentListener) this.b).onConsentChanged(!restored);
                    break;
                }
                if (restored) {
                    app.billing2.BillingManager.acknowledgePurchases(list, new app.ads.core.MultiTargetAdapter(app.billing2.BillingManager.defaultInstance, 11));
                }
                ((app.billing.DialogResultListener) this.b).onCompleted(restored);
                break;
            }
            default:
                break;
        }
    }

    // Role 1 (b is a Context, run on io): emits this install's device id, made once and kept in
    // the SDK's preferences.
    @Override
    public final void subscribe(observable.ResponseCallback emitter) {
        android.content.SharedPreferences prefs = ((android.content.Context) this.b).getSharedPreferences("fenreria", 0);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        emitter.onNext(id);
        emitter.onComplete();
    }

    // Role 2 (b is the SDK's bootstrap, on the main thread): takes the device id and starts the
    // SDK init request.
    @Override
    public final void accept(Object deviceId) {
        app.init.SdkBootstrap bootstrap = (app.init.SdkBootstrap) this.b;
        com.bumptech.glide.DeviceIdentity.current = new com.bumptech.glide.DeviceIdentity((String) deviceId);
        bootstrap.initialized = true;
        bootstrap.initManager.initialize();
    }

    // Role 5 (b is a file path, on io): a fetched response whose body is written to the file, as
    // a stream of that one file; a status outside 2xx fails.
    @Override
    public final Object apply(Object response) throws java.io.IOException {
        com.fenreria.sdk.ResponseHolder holder = (com.fenreria.sdk.ResponseHolder) response;
        if (holder.code < 200 || holder.code >= 300) {
            throw new java.io.IOException("HTTP " + holder.code + " for " + this.b);
        }
        com.fenreria.sdk.ResourceTask copy = new com.fenreria.sdk.ResourceTask(3, this.b, holder.value);
        return new rx.operators.SourceEmitter(copy, 0).toStream();
    }
}
