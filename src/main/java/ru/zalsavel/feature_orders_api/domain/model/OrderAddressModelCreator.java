/*
 * Rebuilds OrderModel.AddressModel from a Parcel holding two strings, a CoordinatesModel
 * parcelable and then five more strings, all read in constructor order. OrderModelCreator reads it
 * inline, with no presence flag.
 */
package ru.zalsavel.feature_orders_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import ru.zalsavel.core.domain.entity.CoordinatesModel;

public final class OrderAddressModelCreator implements Parcelable.Creator<OrderModel.AddressModel> {
    @Override
    public final OrderModel.AddressModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        // readParcelable reads the class name stored with the value, returns null for a null
        // coordinate, and uses AddressModel's class loader to find CoordinatesModel.
        return new OrderModel.AddressModel(
                parcel.readString(),
                parcel.readString(),
                (CoordinatesModel) parcel.readParcelable(OrderModel.AddressModel.class.getClassLoader()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        );
    }

    @Override
    public final OrderModel.AddressModel[] newArray(int i) {
        return new OrderModel.AddressModel[i];
    }
}
