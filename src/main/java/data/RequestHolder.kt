package data

import app.wallet.network.WalletApi
import app.di.AppContainer
import app.prefs.currency.CurrencyPref
import model.CompanySettingsModel
import roles.RoleUtils
import ru.zalsavel.core_domain.model.CurrencyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

/**
 * The companies repository that CompanyInteractor works through: the wallet API's company list and company
 * settings ([api], answers mapped by [mapper]), the last answers kept in memory, and the chosen company in
 * [companyPrefs] (its currency in AppContainer.currencyPref). repository.companies and requests.loadSelectedCompany/syncCompanies run the calls.
 */
class RequestHolder(
    val api: WalletApi,
    val companyPrefs: CompanyPrefs,
    val mapper: CompaniesMapper = CompaniesMapper(),
) {
    /** The company list of the last answer; null until loaded. */
    @Volatile
    var companies: List<CompanyModel>? = null

    /** The settings of the last sync, by the company id they were asked for (null = the chosen one). */
    val settings = HashMap<Long?, CompanySettingsModel>()

    init {
        RoleUtils.updateFrom(companyPrefs.company)
    }

    fun selectedCompanyId(): Long = companyPrefs.selectedCompanyId

    fun saveCompany(company: CompanyModel) {
        companyPrefs.selectedCompanyId = company.id
        companyPrefs.company = company
        RoleUtils.updateFrom(company)
    }

    /** The settings' currency, as the amount fields show it (AppContainer.currencyPref: code, symbol). */
    fun saveCurrency(currency: CurrencyModel) {
        val pref = AppContainer.currencyPref
        pref.codePref.setValue(pref, currency.code, CurrencyPref.properties[0])
        pref.symbolPref.setValue(pref, currency.symbol, CurrencyPref.properties[1])
    }
}
