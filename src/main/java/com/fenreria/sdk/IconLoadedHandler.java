package com.fenreria.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import app.model.AppIconEntry;
import app.model.IconLoader;

/**
 * Main-thread callbacks, chosen by kind. Kind 0 takes a loaded icon ({view, package, entry}), keeps
 * it in the loader's cache and shows it, unless the view was given another package meanwhile.
 */
public final class IconLoadedHandler extends Handler {
    public final Object owner;
    public final int kind;

    public IconLoadedHandler(Object owner, int kind) {
        super(Looper.getMainLooper());
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        Object[] result = (Object[]) message.obj;
        ImageView view = (ImageView) result[0];
        String packageName = (String) result[1];
        IconLoader loader = (IconLoader) this.owner;
        loader.cache.put(packageName, (AppIconEntry) result[2]);
        synchronized (loader.pendingViews) {
            String wanted = loader.pendingViews.get(view);
            if (wanted != null && !wanted.equals(packageName)) {
                return;
            }
            loader.pendingViews.remove(view);
        }
        view.setImageDrawable(((AppIconEntry) result[2]).icon);
    }
}
