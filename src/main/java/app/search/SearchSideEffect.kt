package app.search

/**
 * The one-off effects of a search screen: the picked result to go back with (NavigatedBackWithResult) and the
 * error events of a failed search (app.errors); they share no type of their own, so the container takes any.
 */
typealias SearchSideEffect = Any
