/*
 * Handles company selection by reading and writing the selected company through the RequestHolder.
 * It runs the helper coroutine classes inside the inherited execute wrapper, so callers such as
 * getSelectionState get a Result. Those helpers call back into selectCompany and
 * hasMultipleCompanies, so all of them share the repository state. Selecting a company resets the
 * requisite, profile and remote caches. It then syncs settings for the new id and stores the
 * company and its currency. Analytics are sent only when the id changed. A stored id of 0 means no
 * selection.
 */
package companies

import session.SessionHolder
import data.RequestHolder
import domain.CompaniesInteractor
import repository.RemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiCallExecutor
import app.beltevan.ProfileRepository
import repository.companies
import requests.loadSelectedCompany
import requests.syncCompanies
import requisites.RequisiteRepository
import roles.RoleUtils
import domain.result.Result
import model.SelectionState
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType

class CompanyInteractor(
    val companyRepo: RequestHolder,
    private val requisiteRepo: RequisiteRepository,
    private val profileRepo: ProfileRepository,
    private val companiesAnalytics: SessionHolder,
    private val storage: RemoteRepository,
) : ApiCallExecutor(), CompaniesInteractor {

    override suspend fun execute() = execute {
        loadSelectedCompany(companyRepo)
    }

    suspend operator fun invoke() = execute()

    /**
     * Each call builds a fresh SelectCompanyFromListCoroutine bound to this interactor, and that
     * coroutine may itself call selectCompany.
     */
    override suspend fun getSelectionState(): Result<SelectionState> = execute { SelectCompanyFromListCoroutine(this)() }

    suspend fun getCompanyInfo() = execute { BuildCompanyInfoCoroutine(this)() }

    fun companyType(): CompanyType = companyType

    override val selectedCompanyId: Long?
        get() {
            // The repository reports 0 when no company is chosen, and that is exposed as null.
            return if (companyRepo.selectedCompanyId() != 0L) {
                companyRepo.selectedCompanyId()
            } else {
                null
            }
        }

    override val companyType: CompanyType
        get() = CompanyType.values().firstOrNull { it.value == "taxi" } ?: CompanyType.NONE


    suspend fun selectCompany(company: CompanyModel) {
        // This is computed before anything is stored, so it compares against the previously
        // selected id.
        val changed = selectedCompanyId != company.id
        // The three caches are reset before the sync so that data cached for the previous company
        // is not reused after the switch.
        requisiteRepo.clearCache()
        profileRepo.profileCache.reset()
        storage.reset()

        val settings = syncCompanies(companyRepo, num = company.id)
        companyRepo.saveCompany(company)
        companyRepo.saveCurrency(settings.config.currency)

        if (changed) {
            // The id is read back after saving, and it becomes an empty string if the repository
            // still reports 0.
            val companyId = selectedCompanyId?.toString() ?: ""
            // User property first, then the "companies.selected" event
            companiesAnalytics.session.run {
                mutateProperty(
                    "companyId",
                    mapOf(
                        "__version" to 1,
                        "__project" to "examplecab.feature.companies",
                        "__alias_statist_name" to null,
                        "__alias_statist_value" to companyId,
                        "__category" to "default",
                        "__schema" to "examplecab.userProperties",
                    ),
                    null,
                    false,
                )
                val event = createEvent("companies.selected", null)
                addParameter(event, "__project", "examplecab.feature.companies")
                addParameter(event, "companyId", companyId)
                addParameter(event, "__version", 2)
                addParameter(event, "__codegen_version", "0.0.1")
                eventConsumer(event)
            }
        }
    }

    suspend fun hasMultipleCompanies(): Boolean {
        // Guests always get false, without loading the list.
        if (RoleUtils.isGuest()) {
            return false
        }

        // The non-refreshed list is loaded on the IO dispatcher, and anonymous entries are dropped
        // before counting. For example, one real company plus one anonymous company leaves a size
        // of 1, so the result is false.
        val companies = withContext(Dispatchers.IO) { companies(companyRepo, false) }
            .asSequence()
            .filter { !it.isAnonymCompany }
            .toList()
        return companies.size > 1
    }
}
