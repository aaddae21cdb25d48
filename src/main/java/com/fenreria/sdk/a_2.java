/*
 * Rebuilds AppResult objects from a Parcel for Android's Parcelable machinery; every kind takes
 * the default branch, so the result never depends on kind.
 */
package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import app.model3.AppResult;

/**
 * Parcelable creator picked by kind; kind 18 rebuilds an AppResult.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            default:
                return new AppResult(parcel);
        }
    }

    /**
     * Gives a typed AppResult array, as Parcelable.Creator requires.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            default:
                return new AppResult[size];
        }
    }
}
