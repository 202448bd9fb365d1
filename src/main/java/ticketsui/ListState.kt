package ticketsui

/** The list's own state object, made once per tickets screen. */
class ListState
