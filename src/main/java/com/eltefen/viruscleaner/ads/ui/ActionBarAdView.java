/*
 * A horizontal LinearLayout that keeps a VIP-button flag and a crown click listener, both set from
 * outside. Whenever its height changes, it posts a runnable built from itself and the new height,
 * so that work runs after the current layout pass.
 */
package com.eltefen.viruscleaner.ads.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.a_2;

import vip.CrownListener;

/**
 * 带会员按钮的广告子项
 */
public class ActionBarAdView extends LinearLayout {
    /**
     * Has the same value as LinearLayout.HORIZONTAL, which is 0, so the constructor lays the
     * children out in one row.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;

    public boolean hasVipButton;

    public CrownListener crownListener;

    public ActionBarAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(ORIENTATION_HORIZONTAL);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 高度变化时，把新高度投递到下一次消息循环处理
        if (h != oldh) {
            // The runnable gets the new height h, not oldh.
            Runnable resizeRunnable = new a_2(this, h, 1);
            post(resizeRunnable);
        }
    }

    public void setHasVipButton(boolean hasVipButton) {
        this.hasVipButton = hasVipButton;
    }

    public void setOnClickCrownListener(CrownListener listener) {
        this.crownListener = listener;
    }

}
