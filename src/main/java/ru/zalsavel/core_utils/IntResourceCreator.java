/*
 * Rebuilds a StringResource.IntResource from a Parcel holding an int, then an element count, then
 * that many values read one at a time with readValue.
 */
package ru.zalsavel.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import java.util.ArrayList;

public final class IntResourceCreator implements Parcelable.Creator<StringResource.IntResource> {
    @Override
    public final StringResource.IntResource createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt2);
        for (int i = 0; i != readInt2; i++) {
            // Passing IntResource's class loader lets readValue load custom Parcelable or
            // Serializable argument classes.
            arrayList.add(parcel.readValue(StringResource.IntResource.class.getClassLoader()));
        }
        // The list goes before the first int here, the reverse of the read order.
        return new StringResource.IntResource(arrayList, readInt);
    }

    @Override
    public final StringResource.IntResource[] newArray(int i) {
        return new StringResource.IntResource[i];
    }
}
