package app.model;

import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.fenreria.sdk.IconLoadedHandler;
import com.fenreria.sdk.r2_2;
import com.eltefen.viruscleaner.BaseApplication;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sets app icons on ImageViews by package name, serving them from a 50-entry LruMap when present
 * and otherwise submitting an r2_2 task to a pool of 10 threads. pendingViews maps an ImageView to
 * the package it waits for and is guarded by synchronizing on the map itself. The PackageManager
 * comes from BaseApplication.instance at construction, so that instance must be set before the
 * first IconLoader is created.
 */
public final class IconLoader {

    public static IconLoader instance;
    public final HashMap<ImageView, String> pendingViews;
    public final LruMap cache;
    public final IconLoadedHandler callback = new IconLoadedHandler(this, 0);
    public final ExecutorService executor = Executors.newFixedThreadPool(10);
    public final PackageManager packageManager;

    public IconLoader() {
        packageManager = BaseApplication.instance.getPackageManager();
        pendingViews = new HashMap<>();
        cache = new LruMap();
    }

    public final void load(ImageView imageView, String packageName) {
        if (cache.containsKey(packageName)) {
            // On this access-ordered map, get also marks the entry as most recently used.
            AppIconEntry bitmap = cache.get(packageName);

            imageView.setImageDrawable(bitmap.icon);
            return;
        }
        synchronized (pendingViews) {
            if (pendingViews.containsKey(packageName)) {
                pendingViews.remove(packageName);
                pendingViews.put(imageView, packageName);
                return;
            }
        }
        // Loading runs off the calling thread; the task gets this loader, the view and the package
        // name.
        executor.submit(new r2_2(this, imageView, packageName));
    }
}
