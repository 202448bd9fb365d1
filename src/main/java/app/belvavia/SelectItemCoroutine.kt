package app.belvavia

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem

/**
 * A tapped row of the picker (BelvaViaItemsCallback kind 2): the cancel row closes it; the self-employed form opens
 * the self-employment confirmation; another form is asked about first when the driver is self-employed now, and
 * is otherwise taken at once.
 */
class SelectItemCoroutine(
    private val item: BottomMenuSelectableItem,
    private val viewModel: BelvaViaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<*, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<*, *>) {
        val scope = syntax as ContainerProvider
        // The rows' ids are the legal forms' ids (StateReducer kind 23), but for the cancel row's.
        val legalFormId = item.id.toLongOrNull()
        when {
            legalFormId == null -> scope.postSideEffect(NavigatedBack.INSTANCE)
            legalFormId == BelvaViaViewModel.SELF_EMPLOYED_LEGAL_FORM_ID -> scope.postSideEffect(NavigatedToTalbeNex.INSTANCE)
            BelvaViaViewModel.selectTalbeNex(viewModel) -> scope.postSideEffect(NavigatedToDisableTalbeNex(legalFormId))
            else -> BelvaViaViewModel.loadItems(viewModel, syntax, legalFormId)
        }
    }
}
