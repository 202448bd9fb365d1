/*
 * Rebuilds a foreground push Notification from two strings read in order; nothing else tells them
 * apart, so the writer must keep that same order.
 */
package ru.zalsavel.core_push_api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PushMessage.Foreground.Notification(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new PushMessage.Foreground.Notification[i];
    }
}
