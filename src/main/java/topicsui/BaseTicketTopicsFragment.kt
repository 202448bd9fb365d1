package topicsui

import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ticket.topics.NavigatedBack
import app.ticket.topics.TicketTopicsViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The support topics screen's base: a Hilt fragment of its host activity's fragment component, whose default
 * view-model factory is Hilt's, so its [viewModel] is the topics view model the DI builds (app.di.ProvidersModule,
 * SwitchingProvider2 binding 32). [injectorIndex] is the screen's injection branch in its own base; nothing is
 * injected into the screen's fields.
 */
abstract class BaseTicketTopicsFragment(layoutId: Int, injectorIndex: Int) :
    BaseFragment(layoutId, injectorIndex), GeneratedComponentManagerHolder {
    abstract val viewModel: TicketTopicsViewModel

    override fun getViewModel(): BaseViewModel = viewModel

    private val topicsComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = topicsComponentManager

    override fun generatedComponent(): Any = topicsComponentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

/** The effect that closes the topics screen with no topic chosen. */
@JvmField
val CloseTicketTopics: Any = NavigatedBack.INSTANCE
