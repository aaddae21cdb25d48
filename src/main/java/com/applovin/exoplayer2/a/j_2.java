package com.applovin.exoplayer2.a;

import android.view.View;

import app.ads.AdViewHolder;
import app.model3.AppResult;

/**
 * A click on one image of an ad row (kind 1): the row's listener gets the row's ad. Other kinds
 * (the screenshot rows of ContentAdapter) are not handled here yet.
 */
public final class j_2 implements View.OnClickListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public j_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                AdViewHolder holder = (AdViewHolder) a;
                if (holder.listener != null) {
                    holder.listener.onAdClick((AppResult) b);
                }
                return;
            default:
                return;
        }
    }
}
