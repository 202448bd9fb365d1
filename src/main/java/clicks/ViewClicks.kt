package clicks

import android.view.View
import views.setOnClick

/** Runs [handler] when the view is tapped (through the shared click guard). */
fun View.onClick(handler: ClickHandler) = setOnClick { handler.onClick() }
