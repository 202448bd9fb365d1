package app.mapping

/** The mapper of a cached feature list's answers that push.tokens.PushTokenApi's list-cache form keeps. */
interface DataMapper
