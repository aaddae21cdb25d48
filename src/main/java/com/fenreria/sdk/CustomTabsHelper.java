package com.fenreria.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens ad links in a custom tab. The browser's custom tabs service is bound and warmed up once;
 * without one the link opens in the browser.
 */
public final class CustomTabsHelper implements CustomTabsHost {
    public static CustomTabsHelper instance;

    public CustomTabsClient client;
    public boolean warmedUp;
    public final CustomTabsConnection connection = new CustomTabsConnection(this);

    public CustomTabsHelper(Activity activity) {
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName != null) {
            CustomTabsClient.bindCustomTabsService(activity.getApplicationContext(), packageName, this.connection);
        }
    }

    public final void openUrl(Activity activity, String url) {
        CustomTabsIntent.Builder builder = this.client != null
                ? new CustomTabsIntent.Builder(this.client.newSession(new CustomTabsLogger()))
                : new CustomTabsIntent.Builder();
        try {
            builder.build().launchUrl(activity, Uri.parse(url));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
