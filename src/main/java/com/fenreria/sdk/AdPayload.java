/*
 * Carries an ad response across component boundaries as a Parcelable: the constructor reads fields
 * in a fixed order and writeToParcel writes them in that same order. The JSON object extra and the
 * ad object are flattened to strings for the parcel and re-parsed on read. The ad is re-parsed
 * with a Gson set to lower_case_with_underscores naming and the style id. The payload counts as
 * available only when that ad object was rebuilt.
 */
package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.EventParser;

public final class AdPayload extends AdvertData {

    public AdPayload(Parcel in) {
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
        String e = in.readString();
        // A null string means extra was null when written, so it stays unset instead of reaching
        // the JSON parser.
        if (e != null)
            extra = com.google.gson.JsonParser.parseString(e).getAsJsonObject();
        impTrackers = in.createTypedArray(AdImpTracker.CREATOR);
        clickTrackers = in.createStringArray();
        config = in.readParcelable(AdConfig.class.getClassLoader());
        appExt = in.readParcelable(AdAppExt.class.getClassLoader());
        entryStat = in.readParcelable(EntryStat.class.getClassLoader());
        String ad = in.readString();
        if (ad != null) {
            String tid = styleId;
            AdObject ao = null;
            try {
                com.google.gson.GsonBuilder b = new com.google.gson.GsonBuilder();
                b.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                ao = AdResponseParser.createAd(b.create(), EventParser.parse(ad), tid);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            adObject = ao;
        }
    }

    @Override
    public final boolean isAvailable() {
        return adObject != null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(extra == null ? null : extra.toString());
        dest.writeTypedArray(impTrackers, flags);
        dest.writeStringArray(clickTrackers);
        dest.writeParcelable(config, flags);
        dest.writeParcelable(appExt, flags);
        dest.writeParcelable(entryStat, flags);
        // A missing ad is written as a null string, which the constructor reads back as no ad.
        dest.writeString(adObject != null ? AdObject.toJson(adObject) : null);
    }

    public static final Parcelable.Creator<AdPayload> CREATOR = new ParcelableFactory(5);
}
