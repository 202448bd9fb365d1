package app.list

/** A row of the ticket creation form's list (its glue reads each row at a position as one). */
interface DiffingListItem
