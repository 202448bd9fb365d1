package app.address.flow

/** The location permission was not granted, so the position can't be used: the screen explains where to allow it. */
object SourcesNotAcceptable : LocationSelectionAction
