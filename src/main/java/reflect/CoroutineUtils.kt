@file:JvmName("CoroutineUtils")

package reflect

import android.view.View
import views.setVisible as setShown

/*
 * The view helper that the rating dialog's compiled glue (app.ratemanager.ui.RateManagerViewUpdater) reaches under the
 * name CoroutineUtils in this package.
 */

/** Shows [view], or hides it with GONE. */
fun setVisible(view: View, visible: Boolean) = view.setShown(visible)
