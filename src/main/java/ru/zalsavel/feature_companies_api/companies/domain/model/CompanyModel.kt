/*
 * Company as the domain layer holds it, with its nested type; both are Parcelable, so they can
 * travel in a Bundle.
 */
package ru.zalsavel.feature_companies_api.companies.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CompanyModel(
	val id: Long,
	val title: String,
	val companyType: CompanyTypeModel,
	val isAnonymCompany: Boolean
) : Parcelable {
	@Keep
	@Parcelize
	data class CompanyTypeModel(
		val title: String
	) : Parcelable
}
