package app.ui.spacing

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a1_2
import app.services.ServiceTypeMapper

/**
 * Spaces a list's items: [spacing] pixels between neighbours, half on each side, plus the [insets] of that
 * side, along the list's [orientation] (BaseSpacingDecoration.getItemOffsets does the layout).
 */
class SpacingDecoration(
    val spacing: Int,
    val insets: a1_2,
    val orientation: Int = RecyclerView.VERTICAL,
    val reverseLayout: Boolean = false,
    params: ServiceTypeMapper? = null,
) : BaseSpacingDecoration(params) {

    /** Whether the neighbour at [position] takes spacing: not before the first item, nor a header (params). */
    fun shouldAddSpacing(position: Int, viewType: Int): Boolean =
        position != RecyclerView.NO_POSITION && (params == null || position != 0)
}
