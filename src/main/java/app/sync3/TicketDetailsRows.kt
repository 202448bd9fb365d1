package app.sync3

import app.ui.diff.DiffItem

/** The rows of a ticket's conversation that stand over its messages (ticketdetails.TicketItemsBuilder makes those). */

/** The offer to rate the manager of a closed ticket. */
object RateOfferRow : DiffItem {
    override fun isItemSame(diffItem: DiffItem) = diffItem === this
}

/** The note that the ticket is closed. */
object TicketClosedRow : DiffItem {
    override fun isItemSame(diffItem: DiffItem) = diffItem === this
}
