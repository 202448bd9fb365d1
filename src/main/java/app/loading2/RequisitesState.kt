package app.loading2

import app.base.CompanyInfo
import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.core.presentation.model.LoadingState

/* The More screen's state is MoreState (items, companyInfo, loadingState); MainViewModel and its loaders call it
 * RequisitesState, with the field names modules, company and loading. */

typealias RequisitesState = MoreState

fun RequisitesState(modules: Iterable<Any?>, company: CompanyInfo, loading: LoadingState): MoreState =
    MoreState(modules.toList(), company, loading)

fun MoreState.copy(
    modules: List<Any?> = items as List<Any?>,
    company: CompanyInfo = companyInfo,
    loading: LoadingState = loadingState,
): MoreState = MoreState(modules, company, loading)

/** Sends a screen event of the More screen (a navigation) to its observer. */
suspend fun ContainerProvider.dispatch(event: MoreEvent) {
    postSideEffect(event)
}
