package scheduleitems

import app.ui.diff.DiffItem

/** The hint row at the top of the schedule. */
object OrdersScheduleHeaderItem : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem === this
}
