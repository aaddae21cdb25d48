/*
 * Static helpers for argument checks and for wrapping a Context in a theme taken from view
 * attributes, plus an abstract parse method that subclasses supply.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.appcompat.R;

import java.io.IOException;
import java.util.Map;

public abstract class ThemeUtil implements h.c {

    public static final int[] themeAttrs = new int[]{
        android.R.attr.theme,
        R.attr.theme
    };

    public static final int[] wrapperAttrs = new int[]{2130969352};

    public static void requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Zero counts as invalid. For example, value 0 named size throws "size > 0 required but it was
     * 0".
     */
    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    /**
     * Returns the context unchanged unless the attribute in wrapperAttrs names a theme that the
     * context does not already use. In that case the context is wrapped in that theme, and the
     * style from android:theme is then applied with force. When android:theme is absent, the
     * AppCompat theme attribute is used instead, and nothing is applied when both are 0.
     */
    public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, wrapperAttrs, defStyleAttr, defStyleRes);
        int themeId = array.getResourceId(0, 0);
        array.recycle();
        if (themeId != 0
            && (
                !(context instanceof ContextThemeWrapper)
                    || ((ContextThemeWrapper)context).getThemeResId() != themeId
            )
        ) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeId);
            array = context.obtainStyledAttributes(attrs, themeAttrs);
            themeId = array.getResourceId(0, 0);
            defStyleRes = array.getResourceId(1, 0);
            array.recycle();
            defStyleAttr = themeId;
            if (themeId == 0) {
                defStyleAttr = defStyleRes;
            }

            if (defStyleAttr != 0) {
                wrapper.getTheme().applyStyle(defStyleAttr, true);
            }

            return wrapper;
        } else {
            return context;
        }
    }

    public abstract g0_2 parse(v.j_2 request, Map headers) throws IOException;
}
