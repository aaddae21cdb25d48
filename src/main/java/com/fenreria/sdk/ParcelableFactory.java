package com.fenreria.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFactory implements Parcelable.Creator {

    public ParcelableFactory(int t) {
        this.type = t;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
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
                return new AdInfo(source);
            case 11:
                return new WrappedParcelable(source);
            case 12:
                return new v2.c(source);
            case 13: {
                com.google.android.material.datepicker.t_2 start = (com.google.android.material.datepicker.t_2) source.readParcelable(com.google.android.material.datepicker.t_2.class.getClassLoader());
                com.google.android.material.datepicker.t_2 end = (com.google.android.material.datepicker.t_2) source.readParcelable(com.google.android.material.datepicker.t_2.class.getClassLoader());
                com.google.android.material.datepicker.t_2 current = (com.google.android.material.datepicker.t_2) source.readParcelable(com.google.android.material.datepicker.t_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 validator = (com.google.android.material.datepicker.b_2) source.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int weekStart = source.readInt();
                return new com.google.android.material.datepicker.c(start, end, validator, current, weekStart);
            }
            case 14:
                return new com.google.android.material.datepicker.e(source.readLong());
            case 15:
                int year = source.readInt();
                int month = source.readInt();
                return com.google.android.material.datepicker.t_2.a(year, month);
            case 16:
                return new com.google.android.material.timepicker.g_2(source);
            case 17: {
                int size = SafeParcelReader.validateObjectHeader(source);
                Bundle savedSessionState = null;
                while (source.dataPosition() < size) {
                    int w = SafeParcelReader.readHeader(source);
                    int fieldId = SafeParcelReader.getFieldId(w);
                    switch (fieldId) {
                        case 2:
                            savedSessionState = SafeParcelReader.createBundle(source, w);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(source, w);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(source, size);
                return new n5.s_2(savedSessionState);
            }
            case 18:
                return new y8.a_2(source);
            case 19:
                return new i9.a_2(source);
            default:
                return new i9.b_2(source);
        }
    }

    @Override
    public final Object[] newArray(int size) {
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
                return new AdInfo[size];
            case 11:
                return new WrappedParcelable[size];
            case 12:
                return new v2.c[size];
            case 13:
                return new com.google.android.material.datepicker.c[size];
            case 14:
                return new com.google.android.material.datepicker.e[size];
            case 15:
                return new com.google.android.material.datepicker.t_2[size];
            case 16:
                return new com.google.android.material.timepicker.g_2[size];
            case 17:
                return new n5.s_2[size];
            case 18:
                return new y8.a_2[size];
            case 19:
                return new i9.a_2[size];
            default:
                return new i9.b_2[size];
        }
    }

    public final int type;
}
