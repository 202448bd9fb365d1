package navigation

import android.view.View
import androidx.navigation.NavController
import java.lang.ref.WeakReference

/** The steps of a NavController lookup up a view's parents (as Navigation.findNavController(activity, id) takes them). */
object ViewSelectors {
    /** A view's parent when that is a view, else null (the top of the hierarchy). */
    @JvmField
    val parentView: (View) -> View? = { view -> view.parent as? View }

    /** The NavController set on a view (a navigation host's view carries its own, directly or weakly held), or null. */
    @JvmField
    val viewNavController: (View) -> NavController? = { view ->
        when (val tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag)) {
            is WeakReference<*> -> tag.get() as? NavController
            is NavController -> tag
            else -> null
        }
    }
}
