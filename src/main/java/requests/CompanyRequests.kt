package requests

import data.RequestHolder
import model.CompanySettingsModel
import repository.companies
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

/** The wallet API's is_show_agreement flag: the app shows the companies' agreements (the terms and signing screens). */
const val SHOW_AGREEMENT = 1

/**
 * The chosen company: the saved one while its id is the chosen id, else the one with that id in the company
 * list (then saved). Nothing chosen, or an id the list lacks, throws NoSuchElementException.
 */
suspend fun loadSelectedCompany(holder: RequestHolder): CompanyModel {
    val id = holder.selectedCompanyId()
    holder.companyPrefs.company?.takeIf { it.id == id && id != 0L }?.let { return it }
    val company = companies(holder, false).firstOrNull { it.id == id }
        ?: throw NoSuchElementException("No company with id $id is chosen")
    holder.saveCompany(company)
    return company
}

/**
 * The settings of the chosen company (GET wallet?company_id=&is_show_agreement=), kept from the last sync
 * unless [refresh] asks the server again. With no company chosen the server answers for its default one.
 */
suspend fun syncCompanies(holder: RequestHolder, refresh: Boolean): CompanySettingsModel {
    val id = holder.selectedCompanyId().takeIf { it != 0L }
    val cached = holder.settings[id]
    if (!refresh && cached != null) {
        return cached
    }
    return fetchSettings(holder, id)
}

/** The settings of company [num], always asked from the server (a company is being chosen). */
suspend fun syncCompanies(holder: RequestHolder, num: Long): CompanySettingsModel = fetchSettings(holder, num)

private suspend fun fetchSettings(holder: RequestHolder, companyId: Long?): CompanySettingsModel {
    val settings = holder.mapper.map(holder.api.getCompanySettings(companyId, SHOW_AGREEMENT).data)
    holder.settings[companyId] = settings
    return settings
}
