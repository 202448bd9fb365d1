/*
 * Lists the countries offered by the phone number input, each pairing a two-letter region code
 * with a title string resource and a flag drawable resource. Instances travel through a Parcel as
 * their constant name only. CREATOR reads that name back and looks it up among values(), so the
 * writing and reading sides must use the same set of constant names.
 */
package ru.zalsavel.component.phone_number_input.model

import android.os.Parcel
import android.os.Parcelable

import taxi.protaxi.R

enum class PhoneNumberCountry(val regionCode: String, val title: Int, val icon: Int) : Parcelable {
    AZERBAIJAN(
        "AZ",
        title = R.string.phone_number_country_title_az,
        icon = R.drawable.ic_country_flag_az,
    ),
    ARMENIA(
        "AM",
        title = R.string.phone_number_country_title_am,
        icon = R.drawable.ic_country_flag_am,
    ),
    BELARUS(
        "BY",
        title = R.string.phone_number_country_title_by,
        icon = R.drawable.ic_country_flag_by,
    ),
    KAZAKHSTAN(
        "KZ",
        title = R.string.phone_number_country_title_kz,
        icon = R.drawable.ic_country_flag_kz,
    ),
    KYRGYZSTAN(
        "KG",
        title = R.string.phone_number_country_title_kg,
        icon = R.drawable.ic_country_flag_kg,
    ),
    MOLDOVA(
        "MD",
        title = R.string.phone_number_country_title_md,
        icon = R.drawable.ic_country_flag_md,
    ),
    RUSSIA(
        "RU",
        title = R.string.phone_number_country_title_ru,
        icon = R.drawable.ic_country_flag_ru,
    ),
    TAJIKISTAN(
        "TJ",
        title = R.string.phone_number_country_title_tj,
        icon = R.drawable.ic_country_flag_tj,
    ),
    UZBEKISTAN(
        "UZ",
        title = R.string.phone_number_country_title_uz,
        icon = R.drawable.ic_country_flag_uz,
    );

    override fun describeContents(): Int = 0

    /**
     * Only the constant name is written, so the region code and resource ids are never stored and
     * come back from the enum constant itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberCountry> {
        override fun createFromParcel(parcel: Parcel): PhoneNumberCountry {
            // readString can return null. A null or unknown name matches no constant in the find
            // below, and then IllegalArgumentException is thrown.
            val countryName = parcel.readString()
            return values().find { it.name == countryName }
                ?: throw IllegalArgumentException("PhoneNumberCountry cannot be created from Parcel: $parcel")
        }

        /**
         * Part of the Parcelable.Creator contract: returns an array of the given size with every
         * slot null.
         */
        override fun newArray(size: Int): Array<PhoneNumberCountry?> {
            return arrayOfNulls(size)
        }
    }
}
