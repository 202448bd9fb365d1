package chatitems

import app.ui.diff.DiffItem

/** The row that stands before the first message of support the driver hasn't seen yet. */
object UnseenMarker : app.chat.model.EventItem(), DiffItem {
    override fun isItemSame(diffItem: DiffItem) = diffItem === this
}
