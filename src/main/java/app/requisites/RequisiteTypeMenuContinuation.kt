/*
 * Opens the menu of requisite types that may be created, or shows the creation ability's message
 * when creation is not allowed.
 */
package app.requisites

import app.context.ActionContext
import mappers.typeMenuItems
import ru.zalsavel.core_utils.StringResource

internal suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.requisiteTypeMenu(viewModel: RequisitesViewModel) {
    // A missing cache throws IllegalStateException, so a list must have loaded first.
    val requisites = viewModel.requisitesWrapper ?: error("requisitesWrapper can not be null")
    val creationAbility = requisites.creationAbility
    if (creationAbility.status) {
        val items = requisites.typeMenuItems()
        // With no types to offer, nothing is shown.
        if (items.isNotEmpty()) {
            navigate(
                RequisiteTypeMenuNavigation(
                    "MENU_REQUISITE_TYPE_REQUEST_ID",
                    items,
                    StringResource.Empty
                )
            )
        }
    } else {
        navigate(MessageGivenNavigation(creationAbility.messageTitle, creationAbility.messageText))
    }
}
