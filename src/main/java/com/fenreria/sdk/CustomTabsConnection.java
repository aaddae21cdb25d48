/*
 * Bridges Custom Tabs service callbacks to the helper. On connect it stores the client on the host
 * and warms it up, recording whether warmup succeeded; on disconnect it clears the client. The
 * host is held weakly, so once it is collected both callbacks do nothing.
 */
package com.fenreria.sdk;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有回调宿主
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {

    public CustomTabsConnection(CustomTabsHost customTab) {
        hostRef = new WeakReference<CustomTabsHost>(customTab);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        CustomTabsHost host = hostRef.get();
        if (host != null) {
            // The host must be a CustomTabsHelper, or this cast throws.
            CustomTabsHelper tabs = (CustomTabsHelper) host;
            tabs.client = customTabsClient;
            if (customTabsClient != null)
                tabs.warmedUp = customTabsClient.warmup(0L);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        CustomTabsHost host = hostRef.get();
        if (host != null) {
            CustomTabsHelper tabs = (CustomTabsHelper) host;
            tabs.client = null;
        }
    }

    public final WeakReference<CustomTabsHost> hostRef;
}
