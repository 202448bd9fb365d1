package dividers

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a1_2
import app.services.ServiceTypeMapper
import app.ui.spacing.DividerItemDecoration

/** The rule of a list whose first row (the company terms' subtitle) stands apart: no divider around it. */
class SkipLastDivider : ServiceTypeMapper

/**
 * A line of [size] pixels in [color] between a vertical list's rows, indented by [insets] (left and right):
 * app.ui.spacing.DividerItemDecoration, with the header rule [rule] (null: every row).
 */
fun dividerItemDecorator(color: Int, size: Int, insets: a1_2, rule: ServiceTypeMapper?): RecyclerView.ItemDecoration =
    DividerItemDecoration(Paint().apply { this.color = color }, size, insets, RecyclerView.VERTICAL, rule)
