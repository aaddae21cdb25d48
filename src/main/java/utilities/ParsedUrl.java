// Stand-in for Firebase Realtime Database (a database service): a database URL split into host and path.
package utilities;

import core.DatabasePath;
import core.RepoInfo;

public final class ParsedUrl {
    public final RepoInfo repoInfo;
    public final DatabasePath path;

    public ParsedUrl(RepoInfo repoInfo, DatabasePath path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
