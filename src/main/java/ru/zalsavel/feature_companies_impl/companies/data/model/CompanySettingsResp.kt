/*
 * Company settings read from JSON: a menu list and a config object, both required. The nested
 * classes have no @Json names, so their keys are the property names currency, constraints and
 * agreements, and constraints may be null.
 */
package ru.zalsavel.feature_companies_impl.companies.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.CurrencyRes
import ru.zalsavel.core.data.entity.MenuItemResp
import ru.zalsavel.feature_terms_api.terms.data.model.AgreementResp

@JsonClass(generateAdapter = true)
data class CompanySettingsResp(
    @Json(name = "menu")
    val menu: List<MenuItemResp>,
    @Json(name = "config")
    val config: CompanyConfigResp
) {
    @JsonClass(generateAdapter = true)
    data class CompanyConfigResp(
        val currency: CurrencyRes,
        val constraints: ConstraintsResp?
    )

    @JsonClass(generateAdapter = true)
    data class ConstraintsResp(
        val agreements: List<AgreementResp>
    )
}
