package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of the ad's "app_ext" object; the SDK reads none of its values.
 */
public final class AdAppExt implements Parcelable {
    public static final Parcelable.Creator<AdAppExt> CREATOR = new ParcelableFactory(3);

    public AdAppExt(Parcel in) {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
