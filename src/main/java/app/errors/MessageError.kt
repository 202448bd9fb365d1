package app.errors

/** A server message shown as an error dialog (title and text), under the name the profile view model uses. */
typealias MessageError = SomeError
