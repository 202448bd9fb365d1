package app.balance.presentation

import app.base.CompanyInfo
import ru.zalsavel.core.presentation.model.LoadingState

/**
 * HomeState's copy under the names the home view model passes (modules is the items list): every field not
 * given keeps its current value.
 */
fun HomeState.copy(
    modules: List<Any?> = items as List<Any?>,
    loadingState: LoadingState = this.loadingState,
    companyInfo: CompanyInfo = this.companyInfo,
    isCompanyLoading: Boolean = this.isCompanyLoading,
): HomeState = HomeState(modules, loadingState, companyInfo, isCompanyLoading)
