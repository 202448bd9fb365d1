package ticketfiltersui

/** The filters screen's selection holder; the screen keeps one for its lifetime and reads nothing from it yet. */
class SelectionState
