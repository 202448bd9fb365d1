/*
 * Maps a tapped bottom menu item back to a requisite type and posts the matching navigation side
 * effect. A bank card picked while isDefaultRequisite is true goes to the bank flow. Every other
 * type goes to the general flow, UNKNOWN included.
 */
package app.requisites

import app.context.ContainerProvider
import menu.RequisiteMenuMapping
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun RequisiteMenuContinuation(scope: ContainerProvider, menuItem: BottomMenuSelectableItem, viewModel: RequisitesViewModel) {
    // Each type's menu item id is compared with the tapped id, and no match falls back to UNKNOWN.
    val requisiteType = RequisiteType.values().firstOrNull { RequisiteMenuMapping.toMenuItemId(it) == menuItem.itemId } ?: RequisiteType.UNKNOWN
    when (requisiteType == RequisiteType.BANK_CARD && viewModel.isDefaultRequisite == true) {
        true -> {
            val value = viewModel.requisitesWrapper ?: throw IllegalStateException("requisitesWrapper can not be null")
            // Passes whether the wrapper's requisites list is empty, plus its widget URL.
            scope.postSideEffect(NavigatedToBankTalsaRix(value.requisites.isEmpty(), value.pciDss.widgetUrl))
        }
        false -> scope.postSideEffect(NavigatedToTalsaRix(requisiteType))
    }
}
