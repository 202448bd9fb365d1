/*
 * Derives the selection state from the non-refreshed company list. The stored company, or the only
 * company, is re-selected through the interactor, which triggers its resets and sync. With several
 * companies and no match, the stored id is cleared to 0.
 */
package companies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.EmptyState.EMPTY as EmptyState
import model.SelectedState.SELECTED as SelectedState
import model.UnselectedState.UNSELECTED as UnselectedState
import repository.companies
import roles.RoleUtils

class SelectCompanyFromListCoroutine(
    private val interactor: CompanyInteractor
) {

    suspend operator fun invoke() = run {

        val companies = withContext(Dispatchers.IO) { companies(interactor.companyRepo, false) }
        val selectedCompany = companies.firstOrNull { it.id == interactor.companyRepo.selectedCompanyId() }

        when {
            // Because && binds tighter than ||, an empty list, or a guest with no matching stored
            // company, yields EmptyState.
            companies.isEmpty() || RoleUtils.isGuest() && selectedCompany == null -> EmptyState
            selectedCompany != null -> {
                interactor.selectCompany(selectedCompany)
                SelectedState
            }
            companies.size == 1 -> {
                interactor.selectCompany(companies.first())
                SelectedState
            }
            else -> {
                interactor.companyRepo.companyPrefs.selectedCompanyId = 0L
                UnselectedState
            }
        }
    }
}
