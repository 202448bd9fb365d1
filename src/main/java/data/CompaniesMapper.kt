/*
 * Turns the wallet API's company answers into domain models. A company maps field by field.
 * Company settings become the menu entries plus a config of currency and agreements. A missing
 * type title, currency code or currency symbol becomes an empty string rather than null.
 */
package data

import iconmapping.ServiceTypeMapper
import dictionary.MenuItemModel
import model.CompanyConfigModel
import model.CompanySettingsModel
import ru.zalsavel.core.domain.entity.MenuItemType
import ru.zalsavel.core_domain.model.CurrencyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_impl.companies.data.model.CompanyResp
import ru.zalsavel.feature_companies_impl.companies.data.model.CompanySettingsResp
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel

/** The wallet API's company answers as the app's models. */
class CompaniesMapper {

    /**
     * The company type keeps only its title, empty when the answer has none; id, name and the
     * anonymous flag pass through unchanged.
     */
    fun map(from: CompanyResp): CompanyModel = CompanyModel(
        from.id,
        from.name,
        CompanyModel.CompanyTypeModel(from.type.title.orEmpty()),
        from.isAnonymous,
    )

    /** Menu entries of an unknown type become UNKNOWN; a company without constraints has no agreements. */
    fun map(from: CompanySettingsResp): CompanySettingsModel = CompanySettingsModel(
        from.menu.map { item ->
            MenuItemModel(
                item.title,
                MenuItemType.values().firstOrNull { it.value == item.type } ?: MenuItemType.UNKNOWN,
                item.isActive,
                item.isHome,
                ServiceTypeMapper.toIconModel(item.icon),
            )
        },
        CompanyConfigModel(
            CurrencyModel(from.config.currency.code.orEmpty(), from.config.currency.symbol.orEmpty()),
            from.config.constraints?.agreements.orEmpty().map { AgreementModel(it.id, it.title, it.url, it.signedAt) },
        ),
    )
}
