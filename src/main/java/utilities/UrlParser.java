// Stand-in for Firebase Realtime Database (a database service).
package utilities;

import android.net.Uri;

import core.DatabasePath;
import core.RepoInfo;

import database.DatabaseException;

public final class UrlParser {
    public static ParsedUrl parseUrl(String url) {
        Uri uri = Uri.parse(url);
        // A URL without a host, such as a bare path, is rejected with a DatabaseException.
        if (uri.getHost() == null) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        // A missing path becomes an empty string before it is appended to the empty database path.
        String path = uri.getPath() == null ? "" : uri.getPath();
        return new ParsedUrl(new RepoInfo(uri.getHost()), DatabasePath.EMPTY.child(path));
    }
}
