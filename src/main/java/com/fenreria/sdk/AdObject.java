/*
 * Holds an ad's assets and landing link, read from JSON under the keys "assets" and "link". As a
 * Parcelable it can pass between Android components, but only the link goes through a parcel.
 * toJson turns the whole object back into a JSON string.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class AdObject implements Parcelable {
   /**
    * The factory builds AdObject instances when a parcel is read back.
    */
   public static final Parcelable.Creator<AdObject> CREATOR = new ParcelableFactory(8);
   @SerializedName("assets")
   private AbstractModel[] assets;
   @SerializedName("link")
   private LandingConfig link;

   public static String toJson(AdObject adObject) {
      com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
      // Both fields carry @SerializedName, which takes precedence over this naming policy, so
      // their keys stay "assets" and "link".
      builder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
      com.google.gson.Gson gson = builder.create();
      try {
         // Any serialization exception is printed and turned into a null return.
         return gson.toJsonTree(adObject).toString();
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public final AbstractModel[] getAssets() {
      return this.assets;
   }

   public final LandingConfig getLink() {
      return this.link;
   }

   @Override
   public final String toString() {
      return "AdObject(assets=" + Arrays.deepToString(this.assets) + ", link=" + this.link + ")";
   }

   /**
    * Only `link` is read from the parcel, so `assets` is null after unparceling. The abstract
    * bases pass no parcel, which leaves both null.
    */
   public AdObject(Parcel parcel) {
      if (parcel != null) this.link = (LandingConfig) parcel.readParcelable(LandingConfig.class.getClassLoader());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes only link, matching the constructor, which reads only link.
      parcel.writeParcelable(this.link, flags);
   }
}
