/*
 * Rebuilds StringResource.Empty from a Parcel by returning the shared INSTANCE, so every
 * unparcelled empty resource is the same object.
 */
package ru.zalsavel.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

public final class EmptyResourceCreator implements Parcelable.Creator<StringResource.Empty> {
    @Override
    public final StringResource.Empty createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        // The int is read only to move the parcel position past it, and its value is discarded.
        parcel.readInt();
        return StringResource.Empty.INSTANCE;
    }

    @Override
    public final StringResource.Empty[] newArray(int i) {
        return new StringResource.Empty[i];
    }
}
