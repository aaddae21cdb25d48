/*
 * Carries impression-tracking settings that Gson fills from the imp_min_rate, imp_min_time,
 * imp_dup_time and urls keys, and moves them across Parcels. Fields are written and read in one
 * fixed order: float, then int, int and string array. A Parcel stores values by position, so
 * changing the order on one side alone shifts every later value.
 */
package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.gson.annotations.SerializedName;
import app.risk.StringUtils;

public final class AdImpTracker implements Parcelable {
    public static final Parcelable.Creator<AdImpTracker> CREATOR = new ParcelableFactory(2);

    @SerializedName("imp_min_rate")
    private float impMinRate;

    @SerializedName("imp_min_time")
    private int impMinTime;

    /**
     * impDupTime has no getter; it only reaches parcels and toString.
     */
    @SerializedName("imp_dup_time")
    private int impDupTime;

    @SerializedName("urls")
    private String[] urls;

    public final float getImpMinRate() {
        return this.impMinRate;
    }

    public final int getImpMinTime() {
        return this.impMinTime;
    }

    public final String[] getUrls() {
        return this.urls;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdvertData.AdImpTracker(impMinRate=");
        sb.append(this.impMinRate);
        sb.append(", impMinTime=");
        sb.append(this.impMinTime);
        sb.append(", impDupTime=");
        sb.append(this.impDupTime);
        sb.append(", urls=");
        return StringUtils.appendStringsTo(sb, Arrays.deepToString(this.urls), ")");
    }

    /**
     * Must stay in step with writeToParcel; a urls array written as null comes back as null from
     * createStringArray.
     */
    public AdImpTracker(Parcel in) {
        this.impMinRate = in.readFloat();
        this.impMinTime = in.readInt();
        this.impDupTime = in.readInt();
        this.urls = in.createStringArray();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.impMinRate);
        dest.writeInt(this.impMinTime);
        dest.writeInt(this.impDupTime);
        dest.writeStringArray(this.urls);
    }
}
