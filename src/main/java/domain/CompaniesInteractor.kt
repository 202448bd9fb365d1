package domain

import domain.result.Result
import model.SelectionState
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType

/**
 * The chosen company as the sign-in screens and the app see it (companies.CompanyInteractor implements it).
 */
interface CompaniesInteractor {
    /** The chosen company. */
    suspend fun execute(): Result<CompanyModel>

    /** The chosen company's id; null when none is chosen. */
    val selectedCompanyId: Long?

    val companyType: CompanyType

    /** Chooses the company from the list where it can (see SelectCompanyFromListCoroutine). */
    suspend fun getSelectionState(): Result<SelectionState>
}
