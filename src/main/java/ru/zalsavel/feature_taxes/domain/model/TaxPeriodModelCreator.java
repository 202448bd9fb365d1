package ru.zalsavel.feature_taxes.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

/**
 * Rebuilds TaxModel.PeriodModel from two strings in constructor order. TaxModelCreator reads it
 * inline as the first field of every TaxModel.
 */
public final class TaxPeriodModelCreator implements Parcelable.Creator<TaxModel.PeriodModel> {
    @Override
    public final TaxModel.PeriodModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        return new TaxModel.PeriodModel(parcel.readString(), parcel.readString());
    }

    @Override
    public final TaxModel.PeriodModel[] newArray(int i) {
        return new TaxModel.PeriodModel[i];
    }
}
