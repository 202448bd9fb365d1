package obrario

import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuItem
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType

/** The one-off effects of the requisite choice sheet (its fragment's handleSideEffect acts on them). */
sealed interface ObraRioEffect

/** A requisite was chosen: its id goes back to the caller. */
class RequisiteIdSelected(@JvmField val id: Long) : ObraRioEffect

/** The creation form of [requisiteType] opens; the new requisite goes straight back to the caller. */
class TalsaRixRequested(@JvmField val requisiteType: RequisiteType) : ObraRioEffect

/** The menu of the types that may be added. */
class ShowBottomMenu(
    @JvmField val requestId: String,
    @JvmField val title: StringResource,
    @JvmField val items: List<BottomMenuItem>,
) : ObraRioEffect

/** Why nothing may be added now (the server's title and text). */
class ShowInfoDialog(@JvmField val title: String?, @JvmField val message: String?) : ObraRioEffect

/** The bank's card page opens (the card form of a bank card requisite). */
class ShowBankCardCreation(@JvmField val isFirstRequisite: Boolean, @JvmField val widgetUrl: String) : ObraRioEffect
