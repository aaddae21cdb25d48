/*
 * Wraps the one entry_play string that Gson fills and carries it across Parcels with writeString
 * and readString, which round-trip a null value unchanged. toString reports it in an
 * AdvertData.EntryStat(...) form.
 */
package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.risk.StringUtils;

public final class EntryStat implements Parcelable {
    public static final Parcelable.Creator<EntryStat> CREATOR = new ParcelableFactory(4);

    @SerializedName("entry_play")
    private String entryPlay;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdvertData.EntryStat(entryPlay=");
        return StringUtils.appendStringsTo(sb, this.entryPlay, ")");
    }

    public EntryStat(Parcel in) {
        this.entryPlay = in.readString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.entryPlay);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
