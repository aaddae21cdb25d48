package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class AdObject implements Parcelable {
   public static final Parcelable.Creator<AdObject> CREATOR = new ParcelableFactory(8);
   @w5.b_2("assets")
   private AbstractModel[] assets;
   @w5.b_2("link")
   private LandingConfig link;

   /**
    * Fields are written in lower case with underscores, e.g. `link`. Returns null if serialization
    * throws.
    */
   public static String toJson(AdObject adObject) {
      v5.o_2 builder = new v5.o_2();
      builder.c = v5.h_2.LOWER_CASE_WITH_UNDERSCORES;
      v5.n_2 gson = builder.a();
      try {
         return gson.k(adObject).toString();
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
    * Only `link` is read from the parcel, so `assets` is null after unparceling.
    */
   public AdObject(Parcel parcel) {
      this.link = (LandingConfig) parcel.readParcelable(LandingConfig.class.getClassLoader());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Must write exactly what the Parcel constructor reads, in the same order.
      parcel.writeParcelable(this.link, flags);
   }
}
