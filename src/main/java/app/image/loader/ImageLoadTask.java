/*
 * Downloads an image off the main thread and hands it to a MediaView target. doInBackground
 * fetches url over HTTP and decodes the body into a BitmapDrawable. It returns null if the URL is
 * malformed or an IO error occurs. onPostExecute then stores a non-null result in the shared
 * static cache and passes the drawable, or null, to the target.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.garterix.ads.mediation.adapter.ui.MediaView;

import app.analytics.TaskDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class ImageLoadTask extends AsyncTask<Void, Void, Drawable> {

    /**
     * Shared across all tasks and keyed by URL; onPostExecute locks on this map while writing.
     */
    public static final HashMap<String, Drawable> drawableCache = new HashMap<>();

    public final String url;
    public final TaskDispatcher target;

    public ImageLoadTask(String url, TaskDispatcher target) {
        this.url = url;
        this.target = target;
    }

    // Once the cache holds more than six drawables, keeps only six of them.
    public static void trimCache() {
        // HashMap iteration order is unspecified, so which entries survive is arbitrary; with
        // seven entries, the copy is walked and the loop stops once six are back in.
        if (drawableCache.size() > 6) {
            HashMap<String, Drawable> keepCache = new HashMap<>(drawableCache);
            drawableCache.clear();
            for (String key : keepCache.keySet()) {
                drawableCache.put(key, keepCache.get(key));
                if (drawableCache.size() >= 6) {
                    break;
                }
            }
        }
    }

    @Override
    public final Drawable doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            URL imageUrl = new URL(this.url);
            connection = (HttpURLConnection) imageUrl.openConnection();
            connection.connect();
            try (InputStream inputStream = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return new BitmapDrawable(bitmap);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                // This runs on both the success and failure paths, after try-with-resources has
                // closed the stream.
                connection.disconnect();
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute(Drawable drawable) {
        if (drawable != null) {
            synchronized (drawableCache) {
                // Trimming happens before the put, so the cache can hold seven entries afterwards:
                // six kept plus the new one.
                trimCache();
                drawableCache.put(url, drawable);
            }
        }

        // A failed download still calls the target, with a null drawable.
        if (target != null) {
            ((MediaView) target.getTarget()).setMediaDrawable(drawable);
        }
    }
}
