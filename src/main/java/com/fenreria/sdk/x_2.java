/*
 * Makes a new ScanClient for the given context on each call.
 */
package com.fenreria.sdk;

import android.content.Context;

import network.ScanClient;

public final class x_2 {

    public static ScanClient a(Context context) {
        return new ScanClient(context);
    }
}
