package ru.zalsavel.feature_balances_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import java.math.BigDecimal;

/**
 * Rebuilds a BalanceModel from a Parcel field by field. It reads a long, several strings, two
 * BigDecimals through Java serialization, three booleans and three optional MessageModel values.
 * The reads must match the writer's order exactly, because Parcel fields carry no names.
 */
public final class BalanceModelCreator implements Parcelable.Creator<BalanceModel> {
    @Override
    public final BalanceModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        // Java evaluates arguments left to right, so the reads happen in the listed order. Each
        // boolean is an int where nonzero means true. Each optional message has an int flag before
        // it: 0 gives null, and any other value means a MessageModel follows and is read in place.
        return new BalanceModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                (BigDecimal) parcel.readSerializable(),
                parcel.readString(),
                (BigDecimal) parcel.readSerializable(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() == 0 ? null : BalanceModel.MessageModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() == 0 ? null : BalanceModel.MessageModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0 ? BalanceModel.MessageModel.CREATOR.createFromParcel(parcel) : null
        );
    }

    @Override
    public final BalanceModel[] newArray(int i) {
        return new BalanceModel[i];
    }
}
