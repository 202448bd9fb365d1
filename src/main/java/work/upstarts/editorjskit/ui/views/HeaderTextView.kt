/*
 * Header text view that sizes its text by writing the paint directly.
 */
package work.upstarts.editorjskit.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

internal class HeaderTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    private val density = context.resources.displayMetrics.density

    fun setHeaderLevel(level: Float) {
        // Level is scaled by screen density, so level 24 at density 2.0 gives a 48-pixel size.
        val textSize = level * density
        if (paint.textSize != textSize) {
            paint.textSize = textSize
        }
    }
}
