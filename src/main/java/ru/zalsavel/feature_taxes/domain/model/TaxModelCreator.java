/*
 * Rebuilds a TaxModel from a Parcel in this order: a nested PeriodModel, four BigDecimals through
 * Java serialization, then a counted list of AgentsModel entries, each decoded by its own creator.
 */
package ru.zalsavel.feature_taxes.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class TaxModelCreator implements Parcelable.Creator<TaxModel> {
    @Override
    public final TaxModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        // The period is read first and unconditionally, matching the constructor's first
        // parameter.
        TaxModel.PeriodModel createFromParcel = TaxModel.PeriodModel.CREATOR.createFromParcel(parcel);
        BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal3 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal4 = (BigDecimal) parcel.readSerializable();
        int readInt = parcel.readInt();
        // The count comes right before the entries. For example, 3 means three AgentsModel records
        // follow back to back, and 0 gives an empty list.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(TaxModel.AgentsModel.CREATOR.createFromParcel(parcel));
        }
        return new TaxModel(createFromParcel, bigDecimal, bigDecimal2, bigDecimal3, bigDecimal4, arrayList);
    }

    @Override
    public final TaxModel[] newArray(int i) {
        return new TaxModel[i];
    }
}
