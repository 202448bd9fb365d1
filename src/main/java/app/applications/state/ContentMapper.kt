package app.applications.state

/** The mapper that push.tokens.PushTokenApi's content form keeps. */
interface ContentMapper
