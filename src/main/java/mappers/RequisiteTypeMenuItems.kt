package mappers

import app.requisites.model.RequisitesWrapperModel
import menu.RequisiteMenuMapping
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType

/** The "add a requisite" menu: one row for each type the server allows to add, in its order. */
fun RequisitesWrapperModel.typeMenuItems(): List<BottomMenuSelectableItem> =
    allowedTypes.orEmpty().filterIsInstance<RequisiteType>().map { type ->
        BottomMenuSelectableItem(RequisiteMenuMapping.toMenuItemId(type), StringResource.IntResource(RequisiteMenuMapping.title(type)), 0)
    }
