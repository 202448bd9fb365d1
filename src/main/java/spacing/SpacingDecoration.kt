package spacing

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacingDp] dp between the rows of a list (none above the first). In the other form, rows that
 * [isFullWidth] refuses (by position) are inset instead: 16 dp on the sides and 8 dp above, as a card.
 */
class SpacingDecoration(private val spacingDp: Int) : RecyclerView.ItemDecoration() {
    private var isFullWidth: ((Int) -> Boolean)? = null

    constructor(isFullWidth: (Int) -> Boolean) : this(0) {
        this.isFullWidth = isFullWidth
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val fullWidth = isFullWidth
        if (fullWidth != null) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && !fullWidth(position)) {
                val metrics = view.resources.displayMetrics
                val side = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics).toInt()
                outRect.set(side, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics).toInt(), side, 0)
            }
            return
        }
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), view.resources.displayMetrics,
            ).toInt()
        }
    }
}
