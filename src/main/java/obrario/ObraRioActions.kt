package obrario

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import menu.RequisiteMenuMapping
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType

/** The pop-up's first load (ObraRioInitCollector starts it): the view model's loadContent over this intent. */
class InitObraRioAction(
    private val viewModel: ObraRioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        suspendCoroutineUninterceptedOrReturn<Any?> { ObraRioViewModel.loadContent(viewModel, scope, it) }
    }
}

/** The type menu answered (MenuRequisiteTypeSelectedCollector): the chosen type's form opens, the bank's page for a card it hosts. */
class MenuRequisiteTypeSelectedAction(
    private val item: BottomMenuSelectableItem,
    private val viewModel: ObraRioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        val type = RequisiteType.values().firstOrNull { RequisiteMenuMapping.toMenuItemId(it) == item.id } ?: RequisiteType.UNKNOWN
        val wrapper = viewModel.requisites
        if (type == RequisiteType.BANK_CARD && wrapper != null && wrapper.pciDss.isActive) {
            scope.postSideEffect(ShowBankCardCreation(wrapper.requisites.isNullOrEmpty(), wrapper.pciDss.widgetUrl))
        } else {
            scope.postSideEffect(TalsaRixRequested(type))
        }
    }
}
