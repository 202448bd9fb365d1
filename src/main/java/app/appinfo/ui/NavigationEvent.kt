package app.appinfo.ui

/** A side effect of the app info screen: open a link, ask for the storage permission, tell a file was saved. */
interface NavigationEvent
