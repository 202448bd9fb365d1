package app.infomessage

/** A side effect of the info message screen: back with its result, the app rating or the app store. */
interface NavigationEvent
