/*
 * Rebuilds a foreground PushMessage from a parcel in a fixed order: a PushServiceType, an entry
 * count, that many key and value string pairs into an insertion-ordered map, and then the
 * Notification.
 */
package ru.zalsavel.core_push_api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class ForegroundMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        PushServiceType createFromParcel = PushServiceType.CREATOR.createFromParcel(parcel);
        int readInt = parcel.readInt();
        LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
        for (int i = 0; i != readInt; i++) {
            linkedHashMap.put(parcel.readString(), parcel.readString());
        }
        // The Notification is read last, so the writer must place it after the map entries.
        return new PushMessage.Foreground(createFromParcel, linkedHashMap, PushMessage.Foreground.Notification.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new PushMessage.Foreground[i];
    }
}
