package app.balance.presentation

import app.context.ContainerProvider
import feature.home.HomeModuleLoadInfo
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import ui.items2.BalanceItem

/**
 * A balance row was tapped: its details open for the loaded balance with the row's id. The loaded home modules
 * are the view model's [BalanceViewModel.modules] (the state's items are the rows built from them); a row whose
 * balance is no longer among them opens nothing.
 */
suspend fun openBalanceDetails(scope: ContainerProvider, viewModel: BalanceViewModel, item: BalanceItem) {
    val balance = viewModel.modules
        .mapNotNull { ((it as? HomeModuleLoadInfo)?.loadedData as? List<*>) }
        .flatten()
        .firstOrNull { it is BalanceModel && it.id == item.balanceId } as BalanceModel?
        ?: return
    scope.postSideEffect(NavigatedToBalanceDetails(balance))
}
