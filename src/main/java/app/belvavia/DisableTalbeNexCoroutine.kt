package app.belvavia

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * A self-employed driver's confirmed change to another legal form (the dialog of NavigatedToDisableTalbeNex,
 * BelvaViaDialogClickListener kind 0): the form becomes [legalFormId].
 */
class DisableTalbeNexCoroutine(
    private val viewModel: BelvaViaViewModel,
    private val legalFormId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<*, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<*, *>) {
        BelvaViaViewModel.loadItems(viewModel, syntax, legalFormId)
    }
}
