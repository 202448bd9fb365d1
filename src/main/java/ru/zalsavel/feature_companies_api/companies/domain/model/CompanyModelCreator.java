/*
 * Rebuilds a CompanyModel from a Parcel in this order: a long, a string, a nested CompanyTypeModel
 * read inline, and a boolean stored as an int.
 */
package ru.zalsavel.feature_companies_api.companies.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

public final class CompanyModelCreator implements Parcelable.Creator<CompanyModel> {
    @Override
    public final CompanyModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        // The type model is read unconditionally, with no null flag before it, and it must consume
        // exactly its own fields before the boolean is read.
        return new CompanyModel(
                parcel.readLong(),
                parcel.readString(),
                CompanyModel.CompanyTypeModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
        );
    }

    @Override
    public final CompanyModel[] newArray(int i) {
        return new CompanyModel[i];
    }
}
