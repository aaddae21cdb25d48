// Stand-in for Firebase Realtime Database (a database service): one database, whose writes are acknowledged here.
package q4;

import android.util.Log;

public final class k_2 {
    public final d_2 h = new d_2();

    // Logs a write that the server refused.
    public static void b(k_2 repo, String operation, e path, l4.a_2 error) {
        if (error != null) {
            Log.w("RepoOperation", operation + " at " + path + " failed: " + error);
        }
    }

    // The write with this id is answered; nothing is kept pending here.
    public static void c(k_2 repo, long writeId, e path, l4.a_2 error) {
    }
}
