/*
 * Rebuilds a background PushMessage from a parcel, reading in order a PushServiceType, an entry
 * count, and then that many key and value strings into an insertion-ordered map.
 */
package ru.zalsavel.core_push_api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class BackgroundMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        PushServiceType createFromParcel = PushServiceType.CREATOR.createFromParcel(parcel);
        int readInt = parcel.readInt();
        LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
        // Each entry takes two reads, key then value, so a count of 2 reads four strings; a
        // repeated key keeps only its last value.
        for (int i = 0; i != readInt; i++) {
            linkedHashMap.put(parcel.readString(), parcel.readString());
        }
        return new PushMessage.Background(createFromParcel, linkedHashMap);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PushMessage.Background[i];
    }
}
