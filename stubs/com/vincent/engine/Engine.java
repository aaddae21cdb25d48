// Stand-in for the Vincent engine (outside native code that opens the scan server's answer): the stand-in server sends its answer unsealed, so it is handed back as it came.
package com.vincent.engine;

import android.content.Context;

public final class Engine {

    public static String get(Context context, String data) {
        return data;
    }
}
