package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of the ad's "config" object; the SDK reads none of its values.
 */
public final class AdConfig implements Parcelable {
    public static final Parcelable.Creator<AdConfig> CREATOR = new ParcelableFactory(1);

    public AdConfig(Parcel in) {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
