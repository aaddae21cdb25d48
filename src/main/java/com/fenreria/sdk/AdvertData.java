/*
 * Holds one ad's server fields, which Gson fills from JSON through the @SerializedName keys, and
 * carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. The extra JSON object travels as its string form.
 * The transient adObject travels as JSON text and is rebuilt into an AdObject when read back, and
 * isAvailable reports whether an ad object is present.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.analytics.EventParser;

public class AdvertData implements Parcelable {
    @SerializedName("impid")
    String impId;
    @SerializedName("styleid")
    String styleId;
    @SerializedName("type")
    String type;
    @SerializedName("order_id")
    String orderId;
    @SerializedName("sid")
    String sid;
    @SerializedName("crid")
    String crid;
    @SerializedName("click_id")
    String clickId;
    @SerializedName("source")
    String source;
    @SerializedName("bill_type")
    String billType;
    @SerializedName("landing_page_version")
    long landingPageVersion;
    @SerializedName("extra")
    com.google.gson.JsonObject extra;
    @SerializedName("imptrackers")
    AdImpTracker[] impTrackers;
    @SerializedName("clicktrackers")
    String[] clickTrackers;
    @SerializedName("config")
    AdConfig config;
    @SerializedName("app_ext")
    AdAppExt appExt;
    @SerializedName("entry_stat")
    EntryStat entryStat;

    /**
     * Transient, so Gson skips it when reading or writing the ad response. It crosses a parcel
     * only through the explicit JSON string written last by writeToParcel.
     */
    public transient AdObject adObject;

    public AdvertData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side alone
     * shifts every later read onto the wrong field.
     */
    public AdvertData(Parcel in) {
        impId = in.readString();
        styleId = in.readString();
        type = in.readString();
        orderId = in.readString();
        sid = in.readString();
        crid = in.readString();
        clickId = in.readString();
        source = in.readString();
        billType = in.readString();
        landingPageVersion = in.readLong();
        // extra was written as its toString() text, or as null when absent. A null string leaves
        // the field unset instead of being parsed.
        String extra = in.readString();
        if (extra != null) {
            this.extra = com.google.gson.JsonParser.parseString(extra).getAsJsonObject();
        }
        impTrackers = in.createTypedArray(AdImpTracker.CREATOR);
        clickTrackers = in.createStringArray();
        config = in.readParcelable(AdConfig.class.getClassLoader());
        appExt = in.readParcelable(AdAppExt.class.getClassLoader());
        entryStat = in.readParcelable(EntryStat.class.getClassLoader());
        // The last slot holds adObject as JSON, or null. It is parsed with a lower-case-underscore
        // Gson and the style id through AdResponseParser.createAd. Any exception is printed and
        // leaves adObject null, so the constructor still returns and isAvailable reports false.
        String json = in.readString();
        if (json != null) {
            String style = this.styleId;
            AdObject ad = null;
            try {
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                builder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                ad = AdResponseParser.createAd(builder.create(), EventParser.parse(json), style);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.adObject = ad;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(impId);
        dest.writeString(styleId);
        dest.writeString(type);
        dest.writeString(orderId);
        dest.writeString(sid);
        dest.writeString(crid);
        dest.writeString(clickId);
        dest.writeString(source);
        dest.writeString(billType);
        dest.writeLong(landingPageVersion);
        // A null JsonObject is written as a null string, which is what the reader's null check at
        // this slot expects.
        dest.writeString(extra != null ? extra.toString() : null);
        dest.writeTypedArray(impTrackers, flags);
        dest.writeStringArray(clickTrackers);
        dest.writeParcelable(config, flags);
        dest.writeParcelable(appExt, flags);
        dest.writeParcelable(entryStat, flags);
        // The null branch still writes a string, so the reader always finds the final slot and can
        // tell "no ad" from ad JSON.
        if (adObject != null) {
            dest.writeString(AdObject.toJson(adObject));
        } else {
            dest.writeString(null);
        }
    }

    public final String getType() {
        return type;
    }

    public final String getCrid() {
        return crid;
    }

    public final String getSid() {
        return sid;
    }

    public final AdImpTracker[] getImpTrackers() {
        return impTrackers;
    }

    public final String[] getClickTrackers() {
        return clickTrackers;
    }

    @Override
    public final String toString() {
        // The arrays are printed with deepToString, so the trackers show their elements rather
        // than array identities.
        return "AdvertData(impid=" + this.impId + ", styleId=" + this.styleId + ", type=" + this.type + ", orderId=" + this.orderId + ", sid=" + this.sid + ", crid=" + this.crid + ", clickId=" + this.clickId + ", source=" + this.source + ", billType=" + this.billType + ", landingPageVersion=" + this.landingPageVersion + ", extra=" + this.extra + ", imptrackers=" + Arrays.deepToString(this.impTrackers) + ", clickTrackers=" + Arrays.deepToString(this.clickTrackers) + ", config=" + this.config + ", appExt=" + this.appExt + ", entryStat=" + this.entryStat + ", adObject=" + this.adObject + ")";
    }

    public final String getClickId() {
        return clickId;
    }

    public boolean isValid() {
        return true;
    }

    /**
     * True only once adObject is set, for example when a parcel carried ad JSON that parsed
     * successfully.
     */
    public boolean isAvailable() {
        return this.adObject != null;
    }

    /**
     * Android rebuilds parcelled instances through this static CREATOR field.
     */
    public final static Creator<AdvertData> CREATOR = new ParcelableFactory(0);
}
