/*
 * Rebuilds OrderModel.ActionModel from one ZonedDateTime read by Java serialization.
 * OrderModelCreator calls it only after reading a nonzero presence int.
 */
package ru.zalsavel.feature_orders_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import java.time.ZonedDateTime;

public final class OrderActionModelCreator implements Parcelable.Creator<OrderModel.ActionModel> {
    @Override
    public final OrderModel.ActionModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        return new OrderModel.ActionModel((ZonedDateTime) parcel.readSerializable());
    }

    @Override
    public final OrderModel.ActionModel[] newArray(int i) {
        return new OrderModel.ActionModel[i];
    }
}
