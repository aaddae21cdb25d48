/*
 * An AppCompatButton that overrides setText to always pass null to the superclass, so any text set
 * on it is discarded and it never shows a label.
 */
package com.eltefen.viruscleaner.ads.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * 透明Button
 */
public class TransparentButton extends AppCompatButton {
    public TransparentButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 忽略传入的文字，始终显示为空
     */
    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // TextView's one-argument setText overloads route through this method, so they blank the
        // text as well.
        super.setText(null, null);
    }
}
