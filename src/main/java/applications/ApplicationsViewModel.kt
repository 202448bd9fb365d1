package applications

import androidx.recyclerview.widget.f2_2
import app.applications.mapping.ApplicationRespMapper
import app.applications.mapping.ApplicationsWrapperMapper
import app.applications.mapping.IconMapperHolder
import app.base.BaseViewModel
import app.base.CompanyInfo
import applicationsapi.RetrofitApi
import circuitbreaker.AgreementRepository
import companies.BuildCompanyInfoCoroutine
import companies.CompanyInteractor
import data.applications.ApplicationsWrapperModel
import domain.result.Failure
import domain.result.Success
import mapping.ServiceTypeMapper
import profile.reportFailure
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel

/**
 * The operations of the current company, newest first, paged by cursor: the first page on start and on
 * pull-to-refresh, the next one when the list is scrolled to its end, nothing after the last page.
 * [repository] holds the operations API; [itemMapper] turns operations into rows.
 */
class ApplicationsViewModel(
    @JvmField val companyInteractor: CompanyInteractor,
    @JvmField val repository: AgreementRepository,
    @JvmField val itemMapper: f2_2,
) : BaseViewModel(), ContainerHost<ApplicationsState, RequisiteSuccessState> {

    override val container = container<ApplicationsState, RequisiteSuccessState>(
        ApplicationsState(emptyList<Any>(), CompanyInfo(), LoadingState.LOADING),
    ) { loadApplications(this@ApplicationsViewModel) }

    /** The operations loaded so far. */
    @JvmField
    val applications = ArrayList<ApplicationModel>()

    /** The cursor of the next page; null once the last page came. */
    private var cursor: Long? = null
    private var isLastPage = false
    private var isPageLoading = false

    private val wrapperMapper = ApplicationsWrapperMapper(ApplicationRespMapper(IconMapperHolder(ServiceTypeMapper())), 0)

    /**
     * Loads the next page and shows it: LOADED with the rows, or EMPTY when the company has no operations.
     * A failed page keeps the cursor, so it is asked for again; the error goes to the screen's events.
     */
    suspend fun collectApplicationsState() {
        if (isLastPage || isPageLoading) return
        isPageLoading = true
        val asked = cursor
        val result = repository.execute {
            wrapperMapper.map((repository.api as RetrofitApi).getApplications(null, cursor))
        }
        // A pull-to-refresh while this page loaded started the list again: the page is dropped, the first one loaded.
        if (asked != cursor) {
            isPageLoading = false
            return collectApplicationsState()
        }
        intent {
            if (result is Success) {
                val page = result.value as ApplicationsWrapperModel
                @Suppress("UNCHECKED_CAST")
                synchronized(applications) { applications.addAll(page.applications as List<ApplicationModel>) }
                cursor = page.nextCursor
                isLastPage = page.nextCursor == null
            } else if (result is Failure) {
                reportFailure(result.errorResult)
            }
            isPageLoading = false
            val loadingState = if (applications.isEmpty() && result is Success) LoadingState.EMPTY else LoadingState.LOADED
            @Suppress("UNCHECKED_CAST")
            val rows = synchronized(applications) { itemMapper.map(applications) } as List<Any?>
            reduce { ApplicationsState.`copy$default`(state, null, rows, loadingState, 1) }
        }
    }

    /** The current company for the toolbar's chooser; it stays as it was when it can't be read. */
    suspend fun loadCompanyInfo() {
        val companyInfo = runCatching { BuildCompanyInfoCoroutine(companyInteractor)() }.getOrNull() ?: return
        intent { reduce { ApplicationsState.`copy$default`(state, companyInfo, null, null, 6) } }
    }

    /** Pull-to-refresh: the list starts again from the first page. */
    fun onRefresh() {
        synchronized(applications) { applications.clear() }
        cursor = null
        isLastPage = false
        intent {
            reduce(LocationScreenState(LoadingState.REFRESHING, 0) as (org.orbitmvi.orbit.syntax.simple.SimpleContext<ApplicationsState>) -> ApplicationsState)
            loadCompanyInfo()
            collectApplicationsState()
        }
    }

    /** The list was scrolled to its end. */
    fun onLoadMore() {
        intent { collectApplicationsState() }
    }

    companion object {
        /** The first load: the list is cleared and shows its progress, then the first page comes. */
        @JvmStatic
        suspend fun loadApplications(viewModel: ApplicationsViewModel) {
            viewModel.applications.clear()
            viewModel.loadCompanyInfo()
            viewModel.intent(LoadApplicationsCoroutine(viewModel, null) as suspend SimpleSyntax<ApplicationsState, RequisiteSuccessState>.() -> Unit)
            viewModel.collectApplicationsState()
        }
    }
}
