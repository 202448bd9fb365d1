package app.tickets.creation

import app.list.DiffingListItem

/** Shown while the ticket is being created. */
object LoadingRow : DiffingListItem

/** Shown when creating the ticket failed; its button tries again. */
object ErrorRow : DiffingListItem
