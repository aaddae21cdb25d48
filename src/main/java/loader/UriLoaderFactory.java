/*
 * Opens a Glide data fetcher that reads the content behind a given Uri.
 */
package loader;

import android.net.Uri;

public interface UriLoaderFactory {
    com.bumptech.glide.load.data.e openUriFetcher(Uri uri);
}
