/*
 * Full-screen activity that hosts one in-house ad for a numbered session. start packs the ad data
 * list, session id, view type, ad type name and an optional title into extras. onCreate reads them
 * back, builds a BaseScreen controller chosen by the ad type's ordinal and the view type, and
 * forwards create, resume, pause and destroy to it. onStart reports the ad as shown through the
 * session's AdClickDispatcher. reportError sends failures to that same listener and then drops the
 * session from AdSessionRegistry; when no controller can be built, the activity finishes at once.
 */
package com.garterix.inhouse.activity;

import banner.BannerLayoutResolver;
import v4.AdError2;
import ads.inhouse.AdClickDispatcher;
import ads.inhouse.InHouseAdLoader;
import ads.inhouse.InHouseAppOpenAd;
import app.adtype.AdType;
import layout.AdLayoutType;
import ads.mediation.InterstitialAdAdapter;
import app.model3.AppResult;
import multi.MultiAdController;
import app.screen.BaseScreen;
import session.AdSessionRegistry;
import single.SingleAdController;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class InHouseAdActivity extends AppCompatActivity {

    /**
     * Session id 0 counts as missing: onCreate rejects it, and Bundle.getInt returns 0 when the
     * extra is absent.
     */
    public static final int NO_SESSION = 0;

    private static final String BUNDLE_AD_DATA = "adDataList";
    private static final String BUNDLE_AD_TYPE = "adType";
    private static final String BUNDLE_SESSION = "sessionId";
    private static final String BUNDLE_VIEW_TYPE = "viewType";
    private static final String BUNDLE_AD_TITLE = "AD_KEY_TITLE";

    /**
     * Null whenever construction failed, which is why every lifecycle method below checks it
     * before use.
     */
    public BaseScreen controller;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseScreen adController = null;
        var intent = getIntent().getExtras();
        if (intent != null) {
            ArrayList dataList = intent.getParcelableArrayList(BUNDLE_AD_DATA);
            int session = intent.getInt(BUNDLE_SESSION);
            var viewType = intent.getString(BUNDLE_VIEW_TYPE);
            var str = intent.getString(BUNDLE_AD_TYPE);
            // start only puts a title when one is given, so a null title falls back to this string
            // resource.
            var title = intent.getString(BUNDLE_AD_TITLE, getString(2131951870));
            // Any missing extra is reported to the session listener; adController stays null and
            // the activity finishes below.
            if (dataList == null || dataList.isEmpty() || session == 0 || viewType == null || str == null) {
                reportError(session, "Activity start with some data loose!");
            } else try {
                // The ordinal of the ad type selects the controller family
                var type = AdType.valueOf(str);
                // Routing depends on the declaration order of AdType, so reordering its constants
                // changes which branch runs; ordinals 0, 1 and anything above 5 end in the error
                // branch.
                int ordinal = type.ordinal();
                // Ordinals 2 and 4 take the same path: the app.ads3.AdType constant named by
                // viewType builds the screen from the first data item only.
                if (ordinal == 2) {
                    var adData = (AppResult) dataList.get(0);
                    adController = app.ads3.AdType
                            .valueOf(viewType)
                            .createAd(this, session, adData);
                } else if (ordinal == 3) {
                    // For ordinal 3 the resolver maps the parsed view type to 0, which builds a
                    // single-ad controller, or to 1, which builds a multi-ad controller; any other
                    // value throws.
                    int type2 = AdLayoutType.parseRewardedType(viewType);
                    var adData = (AppResult) dataList.get(0);
                    int layout = BannerLayoutResolver.resolve(type2);
                    if (layout != 0) {
                        if (layout != 1) {
                            // This exception is caught below and reported with its message,
                            // leaving the controller null.
                            throw new RuntimeException("Not support ad type: ".concat(AdLayoutType.orientationName(type2)));
                        }
                        adController = new MultiAdController(this, session, adData);
                    } else {
                        adController = new SingleAdController(this, session, adData, 1);
                    }
                } else if (ordinal == 4) {
                    var adData = (AppResult) dataList.get(0);
                    adController = app.ads3.AdType
                            .valueOf(viewType)
                            .createAd(this, session, adData);
                } else if (ordinal == 5) {
                    // Ordinal 5 is the only branch that passes the whole data list and the title.
                    adController = ads.type.AdType.valueOf(viewType)
                            .createAdView(this, session, dataList, title);
                } else {
                    reportError(session, "Can't find controller for this data!");
                }
            } catch (Exception e) {
                reportError(session, "Can't create controller : " + e.getMessage());
            }
        }
        controller = adController;
        if (adController == null) {
            finish();
        } else {
            // The controller receives the saved state so that it can restore itself after
            // recreation.
            adController.create(savedInstanceState);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (controller != null) {
            var dispatchable = controller.dispatchable;
            // Report activity ad opened
            if (dispatchable != null) {
                var dispatcher = (AdClickDispatcher) dispatchable;
                // The kind tells the owner's type: 0 is an app-open ad, 1 is a loader, and
                // anything else is an interstitial adapter. reportError uses the same mapping, and
                // a mismatched owner fails the cast. onStart runs each time the activity becomes
                // visible, so the shown callback can fire more than once.
                int kind = dispatcher.kind;
                var owner = dispatcher.owner;
                switch (kind) {
                    case 0 -> {
                        var iad = (InHouseAppOpenAd) owner;
                        if (iad.listener != null) {
                            var callback = iad.listener.listener;
                            if (callback != null) {
                                callback.onAdShown();
                            }
                        }
                    }
                    case 1 -> {
                        var loader = (InHouseAdLoader) owner;
                        if (loader.listener != null) {
                            var callback = loader.listener.listener;
                            if (callback != null) {
                                callback.onAdShown();
                            }
                        }
                    }
                    default -> {
                        var intMe = (InterstitialAdAdapter) owner;
                        if (intMe.adCallback != null) {
                            intMe.adCallback.notifyShown();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (controller != null) {
            // Resume and pause are forwarded only when a controller exists; onStop forwards
            // nothing.
            controller.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (controller != null) {
            controller.pause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        if (controller != null) {
            // The controller is torn down before the activity's own destroy.
            controller.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back is swallowed unless the controller allows it, so the controller decides when the
        // user may leave the ad.
        if (controller != null && controller.backPressEnabled) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reports an error to the listener of the ad session and drops the session.
     * @param session for reporting error
     * @param error message to report
     */
    public static void reportError(int session, String error) {
        // A missing entry leaves dispatcher null here, and then there is no listener to report
        // to.
        var dispatcher = (AdClickDispatcher) AdSessionRegistry.getInstance().dispatchers.get(session);
        if (dispatcher == null) {
            return;
        }
        // The same kind mapping as onStart applies here. Kind 0 reports through the listener
        // wrapper, while kind 1 calls the inner callback directly and only when it is set.
        int kind = dispatcher.kind;
        var owner = dispatcher.owner;
        switch (kind) {
            case 0 -> {
                var iad = (InHouseAppOpenAd) owner;
                if (iad.listener != null) {
                    iad.listener.notifyError(new AdError2(error));
                }
            }
            case 1 -> {
                var loader = (InHouseAdLoader) owner;
                if (loader.listener != null) {
                    var adError = new AdError2(error);
                    var callback = loader.listener.listener;
                    if (callback != null) {
                        callback.onError(adError);
                    }
                }
            }
            default -> {
                var intMe = (InterstitialAdAdapter) owner;
                if (intMe.adCallback != null) {
                    intMe.adCallback.notifyError(new AdError2(error));
                }
            }
        }
        // The session is removed even when no listener was present, so a later reportError for it
        // returns early; at most one error per session reaches a listener.
        var registry = AdSessionRegistry.getInstance();
        registry.dispatchers.remove(Integer.valueOf(session));
        registry.sessionData.remove(Integer.valueOf(session));
    }

    public static void start(Activity caller,
                             AdType type,
                             int session,
                             List<AppResult> dataList,
                             String viewType,
                             String title) {
        var extras = new Bundle();
        // Copied into a new ArrayList because the Bundle API takes only ArrayList; AppResult must
        // therefore be Parcelable.
        extras.putParcelableArrayList(BUNDLE_AD_DATA, new ArrayList<>(dataList));
        extras.putInt(BUNDLE_SESSION, session);
        extras.putString(BUNDLE_VIEW_TYPE, viewType);
        // The constant's name is stored so that AdType.valueOf in onCreate can restore it.
        extras.putString(BUNDLE_AD_TYPE, type.name());
        if (title != null) {
            // The title is trimmed; a null title is simply omitted.
            extras.putString(BUNDLE_AD_TITLE, title.trim());
        }
        var intent = new Intent(caller, InHouseAdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        try {
            caller.startActivity(intent);
        } catch (Exception e) {
            // A launch failure, such as an ActivityNotFoundException, goes to the session
            // listener, which also clears the session.
            reportError(session, "Can't start activity error : " + e.getMessage());
        }
    }
}
