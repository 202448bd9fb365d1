package search

import android.content.Context
import app.di.AppComponent
import app.search.SearchFragment
import app.search.SearchViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ru.zalsavel.feature_requisites_impl.presentation.bankssearch.BanksSearchFragment

/**
 * The Hilt base of the bank search (the search screen with its view model under [searchViewModel] and the
 * result handed back under the screen's own request key): on the first attach it hands BanksSearchFragment its
 * view-model factory from the app component.
 */
abstract class BaseSearchFragment : SearchFragment(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var injected = false

    final override val viewModel: SearchViewModel
        get() = searchViewModel

    override fun getTitle(): String = requestKey

    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (this as BanksSearchFragment).presenterFactory =
                (generatedComponent() as AppComponent).banksSearchViewModelFactoryProvider.get()
        }
    }
}
