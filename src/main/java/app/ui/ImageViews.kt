package app.ui

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Image view helpers as the chat rows (app.chat.ui.MessageBinder) call them. */
object ImageViews {
    /** Shows drawable [image] in [view]. */
    @JvmStatic
    fun setImage(view: ImageView, @DrawableRes image: Int) = view.setImageResource(image)
}
