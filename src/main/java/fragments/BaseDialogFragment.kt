package fragments

import androidx.annotation.LayoutRes
import app.base.BaseFragment2

/**
 * The app's bottom sheet dialogs with [layoutId] as content, opened as destinations of a navigation graph: their view
 * model's errors show as on the other sheets (BaseFragment2), and navController() is the graph's that opened them.
 */
abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : BaseFragment2(layoutId)
