package com.eltefen.viruscleaner;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import antivirus.AntivirusManager;
import app.billing2.BillingManager;

import org.robolectric.RuntimeEnvironment;

/**
 * What Android does for the app's process and Robolectric leaves out: it creates the content providers that the
 * manifest declares (before anything the Application posted has run), and a new process starts with fresh
 * statics, while Robolectric keeps them from one test to the next.
 */
public final class AppProcess {

    public static void start() {
        try {
            ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                // As Android's ActivityThread does for the app's own providers: attached to the Application.
                ContentProvider provider = Class.forName(info.name).asSubclass(ContentProvider.class).getDeclaredConstructor().newInstance();
                provider.attachInfo(RuntimeEnvironment.getApplication(), info);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void end() {
        AntivirusManager.instance = null;
        BillingManager.appInstance = null;
    }
}
