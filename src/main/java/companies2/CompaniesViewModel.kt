package companies2

import app.base.BaseViewModel
import app.store.StoreHolder
import app.context.ContainerProvider
import app.errors.ConnectionFailed
import app.errors.ServerError
import app.errors.UnknownError
import companies.CompanyInteractor
import data.company.CompanyItem
import kotlinx.coroutines.CancellationException
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container
import repository.companies
import requests.syncCompanies
import retrofit2.HttpException
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import java.io.IOException

/**
 * The companies screen: the companies the driver works for (GET wallet/companies), pull to refresh,
 * and the choice of one. A company whose agreements aren't all signed opens its terms first; once
 * they are accepted (or when there are none) the company is chosen (CompanyInteractor.selectCompany)
 * and the screen hands the caller its result (CompanySelected). The cross that closes the screen
 * without a choice is offered only while a company is already chosen.
 */
class CompaniesViewModel(
    @JvmField val interactor: CompanyInteractor,
    private val itemMapper: CompanyItemMapper,
    /** The app's store of company changes: the main screen reloads its menu for the chosen company (startUpdates). */
    private val storeHolder: StoreHolder = StoreHolder(),
) : BaseViewModel(), ContainerHost<CompaniesState, CompaniesAction> {

    /** The companies last loaded; null until the first answer. */
    @JvmField
    var companies: List<CompanyModel>? = null

    private var containerProvider: ContainerProvider? = null

    override val container = container<CompaniesState, CompaniesAction>(
        CompaniesState(emptyList<CompanyItem>(), interactor.selectedCompanyId != null, LoadingState.LOADING)
    ) {
        containerProvider = this
        fetchCompaniesState(this@CompaniesViewModel, this, LoadingState.LOADING)
    }

    /** Pull to refresh: the list is asked from the server again behind the swipe spinner. */
    fun onRefresh() {
        intent { fetchCompaniesState(this@CompaniesViewModel, this, LoadingState.REFRESHING) }
    }

    /** Back or the toolbar's cross: the screen closes without a choice. */
    fun onBackPressed() {
        intent { postSideEffect(NavigatedBack.INSTANCE) }
    }

    /** The company terms screen reports that [company]'s agreements were accepted: it is chosen now. */
    fun onCompanyTermsAccepted(company: CompanyModel) {
        intent { select(company) }
    }

    /**
     * A tapped row: the company it shows opens its terms when one of its agreements is unsigned,
     * else it is chosen at once. A company the loaded list lacks changes nothing.
     */
    suspend fun onCompanyClicked(syntax: ContainerProvider, item: CompanyItem) {
        @Suppress("UNCHECKED_CAST")
        val host = syntax as SimpleSyntax<CompaniesState, CompaniesAction>
        val company = companies?.firstOrNull { it.id == item.id } ?: return
        host.reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.LOADING) }
        val settings = request { syncCompanies(interactor.companyRepo, num = company.id) }
        if (settings == null) {
            host.reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.LOADED) }
            return
        }
        val unsigned = settings.config.agreements.any { (it as AgreementModel).signedAt == null }
        if (unsigned) {
            host.reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.LOADED) }
            host.postSideEffect(NavigatedToCompanyTerms(company))
        } else {
            host.select(company)
        }
    }

    private suspend fun SimpleSyntax<CompaniesState, CompaniesAction>.select(company: CompanyModel) {
        reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.LOADING) }
        val done = request { interactor.selectCompany(company) } != null
        reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.LOADED) }
        if (done) {
            storeHolder.stateFlow.emit(company)
            postSideEffect(CompanySelected.INSTANCE)
        }
    }

    /** Loads the list ([refresh]: from the server, else the kept one) and shows it; EMPTY when there is none. */
    suspend fun loadCompanies(provider: ContainerProvider, refresh: Boolean) {
        containerProvider = provider
        val loaded = request { companies(interactor.companyRepo, refresh) }
        if (loaded == null) {
            provider.reduce<CompaniesState> { CompaniesState(state.items, state.isCloseEnabled, LoadingState.LOADED) }
            return
        }
        companies = loaded
        val items = itemMapper.map(loaded)
        provider.reduce<CompaniesState> {
            CompaniesState(items, state.isCloseEnabled, if (loaded.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED)
        }
    }

    /** Runs [call]; no connection, a server refusal and any other failure are each shown as their error. */
    private suspend fun <T> request(call: suspend () -> T): T? =
        try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            sendEvent(ConnectionFailed)
            null
        } catch (e: HttpException) {
            sendEvent(ServerError)
            null
        } catch (e: Exception) {
            sendEvent(UnknownError)
            null
        }

    /** The entry points the Java frames (FetchCompaniesContinuation, FetchCompaniesStateContinuation) resume. */
    companion object {
        /** Loads the list into [container] (the running intent; the last one when null). */
        @JvmStatic
        suspend fun fetchCompanies(viewModel: CompaniesViewModel, container: ContainerProvider?, refresh: Boolean) {
            viewModel.loadCompanies(container ?: viewModel.containerProvider ?: return, refresh)
        }

        /**
         * Shows [loadingState] (LOADING when null: the full-screen loader, REFRESHING: the swipe spinner)
         * while the list loads; a refresh asks the server again.
         */
        @JvmStatic
        suspend fun fetchCompaniesState(viewModel: CompaniesViewModel, container: ContainerProvider?, loadingState: LoadingState?) {
            val provider = container ?: viewModel.containerProvider ?: return
            val shown = loadingState ?: LoadingState.LOADING
            provider.reduce<CompaniesState> { CompaniesState(state.items, state.isCloseEnabled, shown) }
            fetchCompanies(viewModel, provider, shown == LoadingState.REFRESHING)
        }
    }
}
