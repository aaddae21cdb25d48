/*
 * A single Parcelable.Creator is shared by many SDK types and picks the class to build from the
 * integer code given at construction. createFromParcel and newArray switch on the same code, so
 * code 5 yields AdPayload objects and arrays and code 6 yields AdImageAsset, as their CREATOR
 * fields use.
 */
package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;


public final class ParcelableFactory implements Parcelable.Creator {

    public ParcelableFactory(int t) {
        this.type = t;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Codes 0 through 10 are the only valid ones; any other code throws
        // IllegalArgumentException on first use, not when the factory is built.
        switch (type) {
            case 0:
                return new AdvertData(source);
            case 1:
                return new AdConfig(source);
            case 2:
                return new AdImpTracker(source);
            case 3:
                return new AdAppExt(source);
            case 4:
                return new EntryStat(source);
            case 5:
                return new AdPayload(source);
            case 6:
                return new AdImageAsset(source);
            case 7:
                return new AdImages(source);
            case 8:
                return new AdObject(source);
            case 9:
                return new LandingConfig(source);
            case 10:
                return new InstallCheck(source);
            default:
                throw new IllegalArgumentException("no parcelable of type " + type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel: a new type needs a case in both switches under
        // the same code.
        switch (type) {
            case 0:
                return new AdvertData[size];
            case 1:
                return new AdConfig[size];
            case 2:
                return new AdImpTracker[size];
            case 3:
                return new AdAppExt[size];
            case 4:
                return new EntryStat[size];
            case 5:
                return new AdPayload[size];
            case 6:
                return new AdImageAsset[size];
            case 7:
                return new AdImages[size];
            case 8:
                return new AdObject[size];
            case 9:
                return new LandingConfig[size];
            case 10:
                return new InstallCheck[size];
            default:
                throw new IllegalArgumentException("no parcelable of type " + type);
        }
    }

    public final int type;
}
