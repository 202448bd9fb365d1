package tracking

/**
 * The ticket details screen's tracker of the messages shown on screen; the screen keeps one and reports the
 * visible range to its view model itself. The argument is the mask of defaulted arguments compiled callers pass.
 */
class VisibleMessagesTracker(@Suppress("UNUSED_PARAMETER") defaults: Int = 0)
