/*
 * Holds the image assets Gson reads from the "images" key and carries them across Android Parcels.
 * The Parcel constructor reads back the same typed array that writeToParcel writes, so the two
 * sides must change together.
 */
package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.gson.annotations.SerializedName;
import app.risk.StringUtils;

public final class AdImages implements Parcelable {
    public static final Parcelable.Creator<AdImages> CREATOR = new ParcelableFactory(7);

    @SerializedName("images")
    private AdImageAsset[] images;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdAsset.Images(images=");
        // Arrays.deepToString prints a null array as "null", so toString works even when Gson left
        // images unset.
        return StringUtils.appendStringsTo(sb, Arrays.deepToString(this.images), ")");
    }

    public AdImages(Parcel in) {
        this.images = in.createTypedArray(AdImageAsset.CREATOR);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.images, flags);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
