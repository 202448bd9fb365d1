/*
 * Rebuilds CompanyModel.CompanyTypeModel from a single string. CompanyModelCreator calls it in the
 * middle of a parcel, so it must read exactly one string to leave the position right for the
 * boolean that follows.
 */
package ru.zalsavel.feature_companies_api.companies.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

public final class CompanyTypeModelCreator implements Parcelable.Creator<CompanyModel.CompanyTypeModel> {
    @Override
    public final CompanyModel.CompanyTypeModel createFromParcel(Parcel parcel) {
        f6_2.n("parcel", parcel);
        return new CompanyModel.CompanyTypeModel(parcel.readString());
    }

    @Override
    public final CompanyModel.CompanyTypeModel[] newArray(int i) {
        return new CompanyModel.CompanyTypeModel[i];
    }
}
