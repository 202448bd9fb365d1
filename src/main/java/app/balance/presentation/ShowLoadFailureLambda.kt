package app.balance.presentation

/** Tells the screen that the home modules, or one of them, failed to load. */
typealias ShowLoadFailureLambda = suspend () -> Unit
