package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of a landing's "check_install" object; the SDK reads none of its values.
 */
public final class InstallCheck implements Parcelable {
    public static final Parcelable.Creator<InstallCheck> CREATOR = new ParcelableFactory(10);

    public InstallCheck(Parcel in) {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
