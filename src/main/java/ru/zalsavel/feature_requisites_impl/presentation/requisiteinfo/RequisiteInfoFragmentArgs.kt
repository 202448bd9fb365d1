package ru.zalsavel.feature_requisites_impl.presentation.requisiteinfo

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.zalsavel.feature_requisites_impl.domain.model.RequisiteInfoModel

/** The requisite details sheet's argument: the requisite it shows (under REQUISITE_INFO_ARG_KEY, as the list sends it). */
data class RequisiteInfoFragmentArgs(val requisiteInfo: RequisiteInfoModel) {
    companion object {
        /** Reads the argument from the sheet's arguments; a sheet opened without it is a hard failure. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequisiteInfoFragmentArgs {
            bundle.classLoader = RequisiteInfoFragmentArgs::class.java.classLoader
            val info = BundleCompat.getParcelable(bundle, "REQUISITE_INFO_ARG_KEY", RequisiteInfoModel::class.java)
                ?: throw IllegalArgumentException("Argument \"REQUISITE_INFO_ARG_KEY\" is missing and does not have an android:defaultValue")
            return RequisiteInfoFragmentArgs(info)
        }
    }
}
