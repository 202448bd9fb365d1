package navigation

/** Carries out a screen's one-off navigation events. */
fun interface Router {
    fun navigate(event: Any)
}
