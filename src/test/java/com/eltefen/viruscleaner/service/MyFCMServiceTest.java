/*
 * Sends MyFCMService intents shaped like Firebase messaging broadcasts and checks what they
 * produce. Before each test the job service is created and its binder is registered for its
 * component, so a bind the app makes to it is answered in process. After each test the static
 * default FirebaseApp is cleared. The test checks the posted notifications, then sends a new-token
 * intent and polls the database reference under the device id until the stored record appears.
 */
package com.eltefen.viruscleaner.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.android.library.fcm.FCMJobService;

import database.DatabaseComponent;
import database.DatabaseReference;

import firebase.FirebaseApp;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utilities.UrlParser;

/**
 * Job 10: a push message's data becomes a scheduled job that posts its notification; a new token
 * is written to the database under the device's id.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFCMServiceTest {

    /**
     * Each test runs inside the AppProcess rule.
     */
    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    private Application app;

    @Before
    public void bindJobService() {
        app = RuntimeEnvironment.getApplication();
        // The device's scheduler binds the job service that the manifest declares.
        FCMJobService jobService = Robolectric.setupService(FCMJobService.class);
        // Registers the binder from onBind for FCMJobService's component, so any bindService call
        // to that component gets this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FCMJobService.class), jobService.onBind(null));
    }

    @After
    public void forgetFirebaseApp() {
        // defaultApp is static, so resetting it keeps one test's FirebaseApp from carrying over
        // into the next.
        FirebaseApp.defaultApp = null;
    }

    /**
     * The arguments alternate key then value; deliver("title", "T") adds one extra, title=T. An
     * odd count would index past the end of the array.
     */
    private void deliver(String... pairs) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender");
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        // Creates a fresh service for each message and starts it with flags 0 and start id 1. The
        // idle afterwards runs the work it posts to the main thread.
        Robolectric.buildService(MyFCMService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesPostTheirNotificationsAndANewTokenIsStored() throws Exception {
        deliver("title", "Scan your phone", "body", "New threats found today", "show_notification", "true", "url_ads", "https://example.org/scan");
        deliver("title", "Weekly report", "body", "All apps checked", "show_notification", "true", "url_ads", "https://example.org/report");
        // A message with no data extras; the count of two asserted below shows it posts no
        // notification.
        deliver();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        // The notification manager keeps no order: each title is looked up with its text.
        java.util.Map<String, String> shown = new java.util.HashMap<>();
        for (Notification n : posted) {
            shown.put(shadowOf(n).getContentTitle().toString(), shadowOf(n).getContentText().toString());
        }
        assertEquals("New threats found today", shown.get("Scan your phone"));
        assertEquals("All apps checked", shown.get("Weekly report"));

        // The id must be set before the token arrives, because the record is stored under it.
        Settings.Secure.putString(app.getContentResolver(), "android_id", "device-42");
        Robolectric.buildService(MyFCMService.class, new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
                .create().startCommand(0, 1);
        // Rebuilds the default database host from the project id and walks to
        // antivirus_lite/device-42, the same place the token is expected to be written.
        String host = FirebaseApp.getInstance().options.projectId + "-default-rtdb.firebaseio.com";
        DatabaseReference user = ((DatabaseComponent) FirebaseApp.getInstance().get(DatabaseComponent.class))
                .get(UrlParser.parseUrl("https://" + host).repoInfo)
                .getReference().child("antivirus_lite").child("device-42");
        // The write is asynchronous, so the test polls up to 50 times at 20 ms, about one second
        // in all, and stops at the first non-null value.
        Object stored = null;
        for (int i = 0; i < 50 && stored == null; i++) {
            Thread.sleep(20);
            stored = user.getValue();
        }
        assertNotNull(stored);
        assertEquals("token-1", ((Map) stored).get("registerID"));
        assertEquals(app.getPackageName(), ((Map) stored).get("packageName"));
    }
}
