/*
 * Company kinds, each carrying a string value.
 */
package ru.zalsavel.feature_companies_api.companies.domain.model

import androidx.annotation.Keep

@Keep
enum class CompanyType(val value: String) {
    TAXI("taxi"),
    NONE("")
}
