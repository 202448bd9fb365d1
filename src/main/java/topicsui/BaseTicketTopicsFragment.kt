package topicsui

import app.base.BaseViewModel
import app.binding2.BaseInjectableFragment
import app.ticket.topics.NavigatedBack
import app.ticket.topics.TicketTopicsViewModel

/**
 * The support topics screen's base: an injectable fragment (its view model comes from the DI's factory) whose
 * [viewModel] is the topics view model.
 */
abstract class BaseTicketTopicsFragment(layoutId: Int, variantIndex: Int) : BaseInjectableFragment(layoutId, variantIndex) {
    abstract val viewModel: TicketTopicsViewModel

    override fun getViewModel(): BaseViewModel = viewModel
}

/** The effect that closes the topics screen with no topic chosen. */
@JvmField
val CloseTicketTopics: Any = NavigatedBack.INSTANCE
