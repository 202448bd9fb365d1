package loading

import app.context.SimpleContext
import contacts.ContactsState
import ru.zalsavel.core.presentation.model.LoadingState

/** Sets the contacts screen's loading state to [loadingState] (LOADING overlay, REFRESHING spinner), keeping its items. [kind] names the step. */
class LoadingStateReducer(private val loadingState: LoadingState, val kind: Int) : (SimpleContext<ContactsState>) -> ContactsState {

    override fun invoke(context: SimpleContext<ContactsState>): ContactsState =
        ContactsState(context.state.items, loadingState)
}
