package ru.zalsavel.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyResourceCreator implements Parcelable.Creator<StringResource.Empty> {
    @Override
    public final StringResource.Empty createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read only to move the parcel position; its value is ignored.
        parcel.readInt();
        return StringResource.Empty.INSTANCE;
    }

    @Override
    public final StringResource.Empty[] newArray(int i) {
        return new StringResource.Empty[i];
    }
}
