/*
 * Loads the company list through the interactor's repository on the IO dispatcher, passing the
 * refresh flag fixed at construction straight to the repository call.
 */
package companies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.companies
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel

class FetchCompaniesWithRefreshCoroutine(
    private val interactor: CompanyInteractor,
    private val refresh: Boolean
) {

    suspend operator fun invoke(): List<CompanyModel> {
        return withContext(Dispatchers.IO) { companies(interactor.companyRepo, refresh) }
    }
}
