/*
 * Handler serving one of two owners, which it holds weakly so that it does not keep them
 * reachable. In state 0 it runs on the main looper for an AdThread and turns message -1 into
 * invalidateSelf. In state 1 it receives loaded AppIconEntry objects for an IconLoader, caches
 * them and hands each icon to a waiting ImageView.
 */
package com.fenreria.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import app.model.AppIconEntry;
import app.model.IconLoader;

public final class DrawableHandler extends Handler {

    public final WeakReference owner;

    /**
     * 0 for an AdThread owner and 1 for an IconLoader; it is set by whichever constructor is used
     * and read by handleMessage.
     */
    public int state;

    /**
     * kind is ignored; this behaves exactly like the single-argument IconLoader constructor.
     */
    public DrawableHandler(IconLoader iconLoader, int kind) {
        this(iconLoader);
    }

    public DrawableHandler(AdThread adPlayer) {
        super(Looper.getMainLooper());
        this.state = 0;
        this.owner = new WeakReference(adPlayer);
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one.
     */
    public DrawableHandler(IconLoader iconLoader) {
        this.state = 1;
        this.owner = new WeakReference(iconLoader);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        switch (this.state) {
            case 0:
                AdThread adPlayer = (AdThread) this.owner.get();
                if (adPlayer != null) {
                    // Message -1 requests a redraw of the owning AdThread.
                    if (msg.what == -1) {
                        adPlayer.invalidateSelf();
                        return;
                    }
                    Iterator it = adPlayer.pending.iterator();
                    if (!it.hasNext()) {
                        return;
                    }
                    androidx.datastore.preferences.protobuf.a_2.s(it.next());
                    throw null;
                }
                return;
            default:
                // Message 3 carries an AppIconEntry in obj. The icon is cached by name under the
                // loader's lock before any waiting view is updated.
                if (msg.what == 3) {
                    IconLoader iconLoader = (IconLoader) this.owner.get();
                    AppIconEntry appIcon = (AppIconEntry) msg.obj;
                    synchronized (iconLoader) {
                        iconLoader.cache.put(appIcon.name, appIcon);
                        synchronized (iconLoader.pendingViews) {
                            Iterator iterator = iconLoader.pendingViews.entrySet().iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Map.Entry entry = (Map.Entry) iterator.next();
                                Object key = entry.getKey();
                                String entryKey = (String) entry.getValue();
                                if (entryKey != null && entryKey.equals(appIcon.name)) {
                                    if (key instanceof ImageView) {
                                        ((ImageView) key).setImageDrawable(appIcon.icon);
                                    }
                                    // Each message serves only the first view mapped to this name.
                                    // Breaking right after remove keeps the iterator from being
                                    // advanced over the modified map.
                                    iconLoader.pendingViews.remove(key);
                                    break;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
