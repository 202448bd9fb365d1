/*
 * Rebuilds an IconResource.IntDrawableSource from a parcel by reading a single int, and for
 * Parcelable makes typed arrays of the requested length.
 */
package ru.zalsavel.core.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntDrawableSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new IconResource.IntDrawableSource(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new IconResource.IntDrawableSource[i];
    }
}
