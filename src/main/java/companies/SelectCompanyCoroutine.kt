/*
 * Runs CompanyInteractor.selectCompany for the company given at construction, including its cache
 * resets, sync and analytics.
 */
package companies

import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

class SelectCompanyCoroutine(
    private val interactor: CompanyInteractor,
    private val company: CompanyModel
) {

    suspend operator fun invoke() {
        interactor.selectCompany(company)
    }
}
