/*
 * Registers the mediation ad singleton when Android attaches this provider, which the platform
 * does before the application's onCreate, so no app code has to call an init method. attachInfo
 * fetches the consent information for the context and stores a new MediationAd in the static
 * MediationAd.instance. Every data operation is a stub that returns null or zero.
 */
package com.garterix.ads.mediation.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;
import com.garterix.ads.mediation.MediationAd;

public class MediationAdInitProvider extends ContentProvider {

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        // The base call must run first because it records the context and invokes onCreate; only
        // after that is the singleton built.
        super.attachInfo(context, info);
        new Handler(Looper.getMainLooper());
        UserMessagingPlatform.getConsentInformation(context);
        // This is the static instance that later MediationAd users share; it is replaced each time
        // the provider is attached.
        MediationAd.instance = new MediationAd(context);
    }

    @Override
    public final boolean onCreate() {
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
