package unauthorized

/** State of a screen reached while signed out that shows one text the user types or is given. */
data class BaseUnauthorizedState(val text: String? = null)
