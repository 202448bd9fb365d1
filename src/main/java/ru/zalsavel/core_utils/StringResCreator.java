/*
 * Rebuilds StringResource.StringRes from a Parcel holding a single string, which becomes the
 * literal value that resolveString later returns unchanged.
 */
package ru.zalsavel.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

public final class StringResCreator implements Parcelable.Creator<StringResource.StringRes> {
    @Override
    public final StringResource.StringRes createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        return new StringResource.StringRes(parcel.readString());
    }

    @Override
    public final StringResource.StringRes[] newArray(int i) {
        return new StringResource.StringRes[i];
    }
}
