package ru.zalsavel.core.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class UrlSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Checks.checkParameter("parcel", parcel);
        // Reads one string, which may be null; it must match what UrlSource writes.
        return new IconResource.UrlSource(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new IconResource.UrlSource[i];
    }
}
