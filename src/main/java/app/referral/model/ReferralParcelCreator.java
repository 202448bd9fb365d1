/*
 * Acts as one Parcelable.Creator for fifteen types, chosen by kind. Kinds 0 to 13 each map to one
 * type, and any other value, including negatives, maps to WithdrawnModel. createFromParcel
 * rebuilds an object by reading its fields straight from the parcel in a fixed order, and newArray
 * returns an array of the same type for the same kind. Java evaluates constructor arguments left
 * to right, so the order of each argument list is the read order, and it must match the order in
 * which that type was written.
 */
package app.referral.model;

import android.os.Parcel;
import android.os.Parcelable;

import c7.f6_2;

import java.math.BigDecimal;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource;
import ru.zalsavel.feature_requisites_api.domain.model.BanksDictionaryModel;
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;
import ru.zalsavel.feature_requisites_impl.domain.model.RequisiteInfoModel;
import ru.zalsavel.feature_requisites_impl.presentation.requisites.validator.RequisiteNameValidator;
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem;
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel;
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel;
import ru.zalsavel.feature_withdrawal_impl.domain.model.CommissionsModel;
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel;
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel;
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawnModel;

public final class ReferralParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator. An instance answers createFromParcel and newArray for one
     * type only, so the same kind serves both paths.
     */
    public final int kind;

    public ReferralParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
            f6_2.n("parcel", parcel);
            // The parcel carries the constant's name as a string, which valueOf maps back to the
            // constant.
            return InviteeStatus.valueOf(parcel.readString());
            case 1:
            f6_2.n("parcel", parcel);
            return new ReplenishmentSource.Balance(
                    (BalanceModel) parcel.readParcelable(
                            ReplenishmentSource.Balance.class.getClassLoader()));
            case 2:
            f6_2.n("parcel", parcel);
            // An int is consumed and ignored; without this read, any later read from the parcel
            // would land on that int. The shared INSTANCE is returned each time.
            parcel.readInt();
            return ReplenishmentSource.BankCard.INSTANCE;
            case 3:
            f6_2.n("parcel", parcel);
            return new BanksDictionaryModel.BankOptionModel(
                    parcel.readString(), parcel.readString());
            case 4:
            f6_2.n("parcel", parcel);
            return RequisiteType.valueOf(parcel.readString());
            case 5:
            f6_2.n("parcel", parcel);
            // Four strings follow, then an int standing for a boolean. Any nonzero value reads as
            // true, so 1 and -1 both give true.
            return new RequisiteInfoModel(
                            parcel.readString(), 
                            parcel.readString(), 
                            parcel.readString(), 
                            parcel.readString(), 
                            parcel.readInt() != 0);
            case 6:
            f6_2.n("parcel", parcel);
            parcel.readInt();
            // As with BankCard, one int is consumed, but a new validator is built on each call
            // rather than a shared instance being returned.
            return new RequisiteNameValidator();
            case 7:
            f6_2.n("parcel", parcel);
            // The nested StringResource is read with readParcelable, using SearchResultItem's
            // class loader to resolve its class.
            return new SearchResultItem(
                            parcel.readString(), 
                            parcel.readString(), 
                            (StringResource) parcel.readParcelable(
                                    SearchResultItem.class.getClassLoader()));
            case 8:
            f6_2.n("parcel", parcel);
            return new AgreementModel(
                            parcel.readLong(), 
                            parcel.readString(), 
                            parcel.readString(), 
                            parcel.readString());
            case 9:
            f6_2.n("parcel", parcel);
            // Each BigDecimal travels as a Serializable and is cast back after readSerializable.
            return new LimitsModel(
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable());
            case 10:
            f6_2.n("parcel", parcel);
            // The optional Long sits behind an int flag. A flag of 0 means null and no long is
            // read; any other flag is followed by the long, so flag 1 then 42 yields Long 42.
            return new WithdrawalSourceModel(
                            parcel.readString(), 
                            (BigDecimal) parcel.readSerializable(), 
                            parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 11:
            f6_2.n("parcel", parcel);
            // Order is four BigDecimals, an int read as a boolean, then three more BigDecimals.
            return new CommissionsModel(
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            parcel.readInt() != 0,
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable());
            case 12:
            f6_2.n("parcel", parcel);
            // After three BigDecimals, CommissionsModel and WithdrawnModel are read inline through
            // their CREATOR fields with no type data. LimitsModel goes through readParcelable,
            // which reads type information before the fields.
            return new WithdrawalPreviewModel(
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            CommissionsModel.CREATOR.createFromParcel(parcel), 
                            (LimitsModel) parcel.readParcelable(
                                    WithdrawalPreviewModel.class.getClassLoader()), 
                            WithdrawnModel.CREATOR.createFromParcel(parcel));
            case 13:
            f6_2.n("parcel", parcel);
            // Same tail as WithdrawalPreviewModel without its three leading BigDecimals:
            // commissions inline, limits through readParcelable, then withdrawn inline.
            return new WithdrawalSettingsModel(
                            CommissionsModel.CREATOR.createFromParcel(parcel), 
                            (LimitsModel) parcel.readParcelable(
                                    WithdrawalSettingsModel.class.getClassLoader()), 
                            WithdrawnModel.CREATOR.createFromParcel(parcel));
            default:
            f6_2.n("parcel", parcel);
            // Reached for every kind outside 0 to 13; reads six BigDecimals.
            return new WithdrawnModel(
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable(), 
                            (BigDecimal) parcel.readSerializable());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of length size for this kind's type. It has the same default as
        // createFromParcel, so kind 20 gives a WithdrawnModel array.
        switch (this.kind) {
            case 0:
            return new InviteeStatus[size];
            case 1:
            return new ReplenishmentSource.Balance[size];
            case 2:
            return new ReplenishmentSource.BankCard[size];
            case 3:
            return new BanksDictionaryModel.BankOptionModel[size];
            case 4:
            return new RequisiteType[size];
            case 5:
            return new RequisiteInfoModel[size];
            case 6:
            return new RequisiteNameValidator[size];
            case 7:
            return new SearchResultItem[size];
            case 8:
            return new AgreementModel[size];
            case 9:
            return new LimitsModel[size];
            case 10:
            return new WithdrawalSourceModel[size];
            case 11:
            return new CommissionsModel[size];
            case 12:
            return new WithdrawalPreviewModel[size];
            case 13:
            return new WithdrawalSettingsModel[size];
            default:
            return new WithdrawnModel[size];
        }
    }
}
