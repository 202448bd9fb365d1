package popup

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment2
import app.base.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * A bottom sheet screen (a pop-up) over [layoutId], drawing states of type [S] into a binding of type [B]: its view
 * model's errors show as on the other sheets (BaseFragment2), and its view model comes from [viewModelFactory] where
 * one is handed in, else from Hilt's factory: as a Hilt fragment it reaches the component of its host activity, whose
 * view-model map (app.di.ProvidersModule) builds the choice sheet's (the DI's screen number is [injectorIndex]).
 */
abstract class PopUpFragmentBase<S : Any, B : ViewBinding>(@LayoutRes layoutId: Int, val injectorIndex: Int) :
    BaseFragment2(layoutId), GeneratedComponentManagerHolder {

    private val sheetComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = sheetComponentManager

    override fun generatedComponent(): Any = sheetComponentManager.generatedComponent()

    /** A view model factory handed in; without one, Hilt's over the fragment's default factory. */
    var viewModelFactory: ViewModelProvider.Factory? = null

    abstract val viewModel: BaseViewModel

    override fun viewModel(): BaseViewModel = viewModel

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory ?: DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** The navigation of the sheet's host (what the sheet's effects navigate with). */
    fun getNavController(): NavController = navController()
}
