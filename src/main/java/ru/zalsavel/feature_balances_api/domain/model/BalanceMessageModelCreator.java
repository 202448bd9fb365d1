/*
 * Rebuilds BalanceModel.MessageModel from two consecutive strings in a Parcel, in constructor
 * order. BalanceModelCreator calls it inline for each message slot whose flag says a message is
 * present.
 */
package ru.zalsavel.feature_balances_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

public final class BalanceMessageModelCreator implements Parcelable.Creator<BalanceModel.MessageModel> {
    @Override
    public final BalanceModel.MessageModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        return new BalanceModel.MessageModel(parcel.readString(), parcel.readString());
    }

    @Override
    public final BalanceModel.MessageModel[] newArray(int i) {
        return new BalanceModel.MessageModel[i];
    }
}
