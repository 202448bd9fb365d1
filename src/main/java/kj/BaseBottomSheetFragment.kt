package kj

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import fragments.BaseDialogFragment

/**
 * The base of the app's bottom sheets that show a layout and a view model: [layoutId] is the sheet's content,
 * [injectorIndex] the injection branch of the screen (as BaseFragment's, -1 for none).
 */
abstract class BaseBottomSheetFragment(@LayoutRes val layoutId: Int, val injectorIndex: Int) :
    BaseDialogFragment(layoutId) {

    abstract fun getViewModel(): BaseViewModel
}
