/*
 * Holds the operations list's steps as objects that Orbit runs as intents of
 * ApplicationsViewModel's container. Each one is a suspend function over the list's syntax. It
 * either changes ApplicationsState through reduce or posts one RequisiteSuccessState event through
 * postSideEffect. Add reads the view model's loaded operations; the other steps work from their
 * own arguments and the current state.
 */
package applications

import app.items.ApplicationItem
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core.presentation.model.LoadingState

/**
 * The syntax of the list's container: ApplicationsState as state, RequisiteSuccessState as the
 * one-off events.
 */
private typealias ApplicationsSyntax = SimpleSyntax<ApplicationsState, RequisiteSuccessState>

/** Empties the list before a first load. */
class ClearItems(
    @Suppress("UNUSED_PARAMETER") viewModel: ApplicationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApplicationsSyntax) -> Unit {
    override suspend fun invoke(syntax: ApplicationsSyntax) {
        // Mask 5 sets the bits of the first and third arguments, so those keep the state's current
        // values; only the second, the rows, is replaced (by an empty list).
        syntax.reduce { ApplicationsState.`copy$default`(state, null, emptyList<Any>(), null, 5) }
    }
}

/** Shows [loadingState]: the progress, the refresh spinner or the empty text. */
class SetLoadingState(
    @Suppress("UNUSED_PARAMETER") viewModel: ApplicationsViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApplicationsSyntax) -> Unit {
    override suspend fun invoke(syntax: ApplicationsSyntax) {
        // LocationScreenState is handed to reduce as the reducer itself; onRefresh passes
        // REFRESHING the same way.
        @Suppress("UNCHECKED_CAST")
        syntax.reduce(LocationScreenState(loadingState, 0) as (SimpleContext<ApplicationsState>) -> ApplicationsState)
    }
}

/** A row was tapped: the details of its operation. */
class Add(
    private val viewModel: ApplicationsViewModel,
    private val item: ApplicationItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApplicationsSyntax) -> Unit {
    override suspend fun invoke(syntax: ApplicationsSyntax) {
        // The row is matched to its operation by id. A row whose operation is no longer in the
        // list (for example after a refresh cleared it) opens nothing.
        val application = viewModel.applications.firstOrNull { it.id == item.id } ?: return
        syntax.postSideEffect(NavigatedToApplicationDetails(application))
    }
}

/** The company chooser in the toolbar was tapped. */
class ChoseCompany(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApplicationsSyntax) -> Unit {
    override suspend fun invoke(syntax: ApplicationsSyntax) {
        // One shared event object.
        syntax.postSideEffect(NavigatedToChoseCompany.INSTANCE)
    }
}
