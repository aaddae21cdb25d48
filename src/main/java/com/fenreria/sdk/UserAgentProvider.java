package com.fenreria.sdk;

import android.content.Context;

import java.io.File;
import java.nio.charset.Charset;

/**
 * The web view's user agent that the SDK's requests send. It is read once by a BackgroundTask and
 * kept in "sampleads.useragent"; until then the system's http agent stands in.
 */
public final class UserAgentProvider {
    public static volatile String userAgent;

    public static String getUserAgent(Context context) {
        if (userAgent != null) {
            return userAgent;
        }
        File file = new File(context.getFilesDir(), "sampleads.useragent");
        if (file.isFile() && file.length() > 0) {
            try {
                userAgent = new String(java.nio.file.Files.readAllBytes(file.toPath()), Charset.defaultCharset());
                return userAgent;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new BackgroundTask(context.getApplicationContext(), 0).start();
        return System.getProperty("http.agent");
    }
}
