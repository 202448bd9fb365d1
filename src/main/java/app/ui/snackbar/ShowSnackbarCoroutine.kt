package app.ui.snackbar

import androidx.fragment.app.Fragment
import app.ui.messages.SnackbarHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A screen's short message (the support screens' effects: attachment downloaded, rate sent, ticket closed): a
 * snackbar over the activity's content with [text], above the view [anchorId] when it is given and shown.
 * [continuation] is unused (always null); the screen launches it once it is started.
 */
class ShowSnackbarCoroutine(
    private val fragment: Fragment,
    private val text: String,
    private val anchorId: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SnackbarHelper.INSTANCE.showMessage(fragment.requireActivity(), text, true, anchorId)
    }
}
