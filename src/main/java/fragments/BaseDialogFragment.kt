package fragments

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom sheet dialogs with [layoutId] as content, opened as destinations of a navigation graph. */
abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : BottomSheetDialogFragment(layoutId) {

    /** The NavController of the graph that opened this sheet (its back stack closes it). */
    fun navController(): NavController = NavHostFragment.findNavController(this)
}
