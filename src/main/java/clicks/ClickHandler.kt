package clicks

/** What a tap on a view does. */
fun interface ClickHandler {
    fun onClick()
}
