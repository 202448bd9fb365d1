package chatitems

/** The row that stands before the first message of support the driver hasn't seen yet. */
object UnseenMarker
