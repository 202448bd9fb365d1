/*
 * Rebuilds an OrderModel from a Parcel by reading fields in constructor order and handing nested
 * types to their own creators. The address is always read. The bid and the action are read only
 * behind an int presence flag, and the last int is a boolean where nonzero means true.
 */
package ru.zalsavel.feature_orders_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import java.time.ZonedDateTime;

import ru.zalsavel.core_domain.model.CostModel;

public final class OrderModelCreator implements Parcelable.Creator<OrderModel> {
    @Override
    public final OrderModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        // The three ZonedDateTime values come through readSerializable and may be null. Status is
        // stored as the name of its enum constant, and valueOf throws IllegalArgumentException for
        // an unknown name and NullPointerException for null.
        return new OrderModel(
                parcel.readString(),
                (ZonedDateTime) parcel.readSerializable(),
                (ZonedDateTime) parcel.readSerializable(),
                (ZonedDateTime) parcel.readSerializable(),
                OrderModel.AddressModel.CREATOR.createFromParcel(parcel),
                (CostModel) parcel.readParcelable(OrderModel.class.getClassLoader()),
                parcel.readInt() == 0 ? null : OrderModel.BidModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                OrderModel.Status.valueOf(parcel.readString()),
                parcel.readInt() != 0 ? OrderModel.ActionModel.CREATOR.createFromParcel(parcel) : null,
                parcel.readInt() != 0
        );
    }

    @Override
    public final OrderModel[] newArray(int i) {
        return new OrderModel[i];
    }
}
