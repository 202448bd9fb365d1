package popup

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment2
import app.base.BaseViewModel

/**
 * A bottom sheet screen (a pop-up) over [layoutId], drawing states of type [S] into a binding of type [B]: its view
 * model's errors show as on the other sheets (BaseFragment2), and its view model comes from [viewModelFactory],
 * which the screen's component hands in (the DI's screen number is [injectorIndex]).
 */
abstract class PopUpFragmentBase<S : Any, B : ViewBinding>(@LayoutRes layoutId: Int, val injectorIndex: Int) :
    BaseFragment2(layoutId) {

    /** The view model factory of the screen's component; without one, the fragment's default factory. */
    var viewModelFactory: ViewModelProvider.Factory? = null

    abstract val viewModel: BaseViewModel

    override fun viewModel(): BaseViewModel = viewModel

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory ?: super.defaultViewModelProviderFactory

    /** The navigation of the sheet's host (what the sheet's effects navigate with). */
    fun getNavController(): NavController = navController()
}
