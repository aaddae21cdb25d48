/*
 * Holds an ad's landing-page settings. Gson fills the fields from JSON keys, and the Parcel
 * constructor and writeToParcel copy them in one fixed order.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class LandingConfig implements Parcelable {
    @SerializedName("url")
    private String url;
    @SerializedName("landingtype")
    private int landingType;
    @SerializedName("trusted")
    private boolean trusted;
    @SerializedName("check_install")
    private InstallCheck checkInstall;
    @SerializedName("market_url")
    private String marketUrl;
    @SerializedName("analytic")
    private boolean analyticEnabled = true;
    @SerializedName("open_type")
    private int openType;

    /**
     * The read order differs from the declaration order: analyticEnabled comes before marketUrl,
     * matching writeToParcel, so both sides must change together. The booleans travel as one byte
     * each, and any nonzero byte means true.
     */
    public LandingConfig(Parcel in) {
        url = in.readString();
        landingType = in.readInt();
        trusted = in.readByte() != 0;
        checkInstall = in.readParcelable(InstallCheck.class.getClassLoader());
        analyticEnabled = in.readByte() != 0;
        marketUrl = in.readString();
        openType = in.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(landingType);
        dest.writeByte((byte) (trusted ? 1 : 0));
        dest.writeParcelable(checkInstall, flags);
        dest.writeByte((byte) (analyticEnabled ? 1 : 0));
        dest.writeString(marketUrl);
        dest.writeInt(openType);
    }

    /**
     * Android rebuilds parcelled instances through this static CREATOR field.
     */
    public final static Creator<LandingConfig> CREATOR = new ParcelableFactory(9);

    public final String getMarketUrl() {
        return marketUrl;
    }

    public final int getOpenType() {
        return openType;
    }

    public final String getUrl() {
        return url;
    }
}
