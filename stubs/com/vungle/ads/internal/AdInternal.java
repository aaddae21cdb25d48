// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads.internal;

import android.content.Context;

import com.vungle.ads.internal.presenter.PresenterEventListener;

public class AdInternal {
    public AdState adState = AdState.NEW;

    public void play(Context context, PresenterEventListener listener) {
    }
}
