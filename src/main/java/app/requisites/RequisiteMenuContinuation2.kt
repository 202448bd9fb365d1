/*
 * Opens the bottom menu for one requisite, offering only the actions that apply to it. The menu's
 * request id is the requisite id as text, which onMenuActionResult parses back to route the chosen
 * item.
 */
package app.requisites

import app.context.ActionContext
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import taxi.protaxi.R
import utils.CollectionUtils

internal suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.requisiteMenu(
    viewModel: RequisitesViewModel,
    requisiteId: Long
) {
    // An id missing from the cache throws IllegalStateException instead of opening a menu.
    val requisite = viewModel.requisitesWrapper?.requisites?.find { it.id == requisiteId }
        ?: error("requisite with id $requisiteId do not exist")

    val renameRequest = BottomMenuSelectableItem(
        "MENU_REQUISITE_RENAME_REQUEST_ID",
        CollectionUtils.stringResource(R.string.requisites_rename),
        0,
    )

    val setDefaultRequest = BottomMenuSelectableItem(
        "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID",
        CollectionUtils.stringResource(R.string.requisites_set_default),
        0,
    )

    val deleteRequest = BottomMenuSelectableItem(
        "MENU_REQUISITE_DELETE_REQUEST_ID",
        CollectionUtils.stringResource(R.string.requisites_delete),
        0,
    )

    // Rename needs a TAXI company, and making default needs an available non-default requisite.
    // Delete is always offered, so a default requisite of another company type gets delete alone.
    val menuItems = buildList {
        if (viewModel.companyInfo.getCompanyType() == CompanyType.TAXI) {
            add(renameRequest)
        }
        if (!requisite.isDefault && requisite.isAvailable) {
            add(setDefaultRequest)
        }
        add(deleteRequest)
    }

    navigate(RequisiteMenuNavigation(requisiteId.toString(), menuItems, StringResource.Empty))
}
