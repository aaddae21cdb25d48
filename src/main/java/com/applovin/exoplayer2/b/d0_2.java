package com.applovin.exoplayer2.b;

import android.app.Activity;

import app.appopen.AppOpenAdListener;
import app.appopen.AppOpenAdManager;
import app.notification.NotificationParams;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * One Runnable for several small jobs, picked by kind: 15 runs a Callable (a) and completes the
 * TaskCompletionSource (c) with its result or failure; 18 shows the app-open ad of an
 * AppOpenAdManager (a) over an Activity (c), its events going to an AppOpenAdListener with the
 * callback (b).
 */
public final class d0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public d0_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                try {
                    ((TaskCompletionSource) c).setResult(((Callable) a).call());
                } catch (Exception e) {
                    ((TaskCompletionSource) c).setException(e);
                }
                return;
            default:
                AppOpenAdManager manager = (AppOpenAdManager) a;
                manager.ad.listener = new AppOpenAdListener(manager, (NotificationParams) b);
                manager.ad.ad.showAd((Activity) c);
                return;
        }
    }
}
