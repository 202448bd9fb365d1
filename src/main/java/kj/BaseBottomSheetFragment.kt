package kj

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import fragments.BaseDialogFragment

/**
 * The base of the app's bottom sheets that show a layout and a view model: [layoutId] is the sheet's content,
 * [injectorIndex] the injection branch of the screen (as BaseFragment's, -1 for none). As a Hilt fragment it reaches
 * the fragment component of its host activity, and its default view-model factory is Hilt's: the view models the DI
 * builds (the order details sheet's, app.di.ProvidersModule) come from there.
 */
abstract class BaseBottomSheetFragment(@LayoutRes val layoutId: Int, val injectorIndex: Int) :
    BaseDialogFragment(layoutId), GeneratedComponentManagerHolder {

    abstract fun getViewModel(): BaseViewModel

    override fun viewModel(): BaseViewModel = getViewModel()

    private val sheetComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = sheetComponentManager

    override fun generatedComponent(): Any = sheetComponentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
