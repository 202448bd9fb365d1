/*
 * Calls syncCompanies with the interactor's repository and the constructor's Boolean, and returns
 * the resulting company settings.
 */
package companies

import model.CompanySettingsModel
import requests.syncCompanies

class SyncCompaniesCoroutine(
    private val interactor: CompanyInteractor,
    private val refresh: Boolean
) {

    suspend operator fun invoke(): CompanySettingsModel {
        return syncCompanies(interactor.companyRepo, refresh)
    }
}
