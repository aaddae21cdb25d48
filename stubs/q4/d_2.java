// Stand-in for Firebase Realtime Database (a database service): raises events on the main thread.
package q4;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    public final Target b = new Target();

    public static final class Target {
        public final Object b = new Handler(Looper.getMainLooper());
    }
}
