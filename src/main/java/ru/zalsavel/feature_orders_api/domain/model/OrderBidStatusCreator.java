/*
 * Rebuilds OrderModel.BidModel.Status from two strings in constructor order. It is read inline
 * inside every BidModel, with no presence flag before it.
 */
package ru.zalsavel.feature_orders_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

public final class OrderBidStatusCreator implements Parcelable.Creator<OrderModel.BidModel.Status> {
    @Override
    public final OrderModel.BidModel.Status createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        return new OrderModel.BidModel.Status(parcel.readString(), parcel.readString());
    }

    @Override
    public final OrderModel.BidModel.Status[] newArray(int i) {
        return new OrderModel.BidModel.Status[i];
    }
}
