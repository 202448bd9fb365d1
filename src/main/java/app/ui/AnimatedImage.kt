package app.ui

import android.graphics.drawable.Animatable
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Sets the image from a resource and starts it when it is animated (a loader turns at once). */
fun ImageView.setAnimatedImageResource(@DrawableRes resId: Int) {
    setImageResource(resId)
    (drawable as? Animatable)?.start()
}
