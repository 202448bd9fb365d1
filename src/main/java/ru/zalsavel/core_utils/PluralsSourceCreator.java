/*
 * Rebuilds a StringResource.PluralsSource from a Parcel holding two ints passed straight to the
 * constructor's first two parameters, then a count and that many values.
 */
package ru.zalsavel.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import java.util.ArrayList;

public final class PluralsSourceCreator implements Parcelable.Creator<StringResource.PluralsSource> {
    @Override
    public final StringResource.PluralsSource createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        // The third int is the element count; for example, 2 means exactly two readValue calls
        // follow, and 0 yields an empty list.
        int readInt3 = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt3);
        for (int i = 0; i != readInt3; i++) {
            // PluralsSource's class loader lets readValue resolve custom argument classes.
            arrayList.add(parcel.readValue(StringResource.PluralsSource.class.getClassLoader()));
        }
        return new StringResource.PluralsSource(readInt, readInt2, arrayList);
    }

    @Override
    public final StringResource.PluralsSource[] newArray(int i) {
        return new StringResource.PluralsSource[i];
    }
}
