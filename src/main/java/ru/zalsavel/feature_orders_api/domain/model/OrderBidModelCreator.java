/*
 * Rebuilds OrderModel.BidModel from a string, an inline Status, another string and a BigDecimal.
 * OrderModelCreator reaches it only after a nonzero presence flag.
 */
package ru.zalsavel.feature_orders_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import java.math.BigDecimal;

public final class OrderBidModelCreator implements Parcelable.Creator<OrderModel.BidModel> {
    @Override
    public final OrderModel.BidModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        // Status is read unconditionally through its own creator, which consumes its two strings
        // before the next field.
        return new OrderModel.BidModel(
                parcel.readString(),
                OrderModel.BidModel.Status.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                (BigDecimal) parcel.readSerializable()
        );
    }

    @Override
    public final OrderModel.BidModel[] newArray(int i) {
        return new OrderModel.BidModel[i];
    }
}
