// Stand-in for Firebase Cloud Messaging (a messaging service): there is no token server to sync with.
package com.google.firebase.messaging;

import android.util.Log;

public final class FirebaseMessaging {
    public static void enqueueTaskWithDelaySeconds(Object syncTask, long delaySeconds) {
        Log.d("FirebaseMessaging", "token sync skipped: no messaging server");
    }
}
