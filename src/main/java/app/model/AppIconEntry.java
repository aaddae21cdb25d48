/*
 * Pairs an app name with its icon drawable; LruMap stores these per package.
 */
package app.model;

import android.graphics.drawable.Drawable;

public final class AppIconEntry {

    public final String name;
    public final Drawable icon;

    public AppIconEntry(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }
}
