/*
 * Rebuilds an IconResource.UrlSource from one string read from a parcel; newArray returns a
 * null-filled typed array of the given length.
 */
package ru.zalsavel.core.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UrlSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new IconResource.UrlSource(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new IconResource.UrlSource[i];
    }
}
