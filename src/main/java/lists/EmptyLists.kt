package lists

/** The empty list a screen's state starts with. */
object EmptyLists : List<Any?> by emptyList()
