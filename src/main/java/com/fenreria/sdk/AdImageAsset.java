/*
 * Holds an image asset's URL, width and height, filled by Gson from the keys url, w and h. It
 * passes between components as a Parcelable, rebuilt through the shared factory with type code 6.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdImageAsset implements Parcelable {

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdAsset.Image(url=");
        sb.append(url);
        sb.append(", w=");
        sb.append(width);
        sb.append(", h=");
        sb.append(height);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order url, width, height must match the read order in the Parcel constructor,
        // or the fields receive each other's values.
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public AdImageAsset(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<AdImageAsset> CREATOR = new ParcelableFactory(6);

    @SerializedName("url")
    private String url;
    @SerializedName("h")
    private int height;
    @SerializedName("w")
    private int width;
}
