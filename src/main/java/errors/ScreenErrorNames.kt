package errors

/* The error events (app.errors) under the names the contacts screen's load gives them. */

/** Any error a screen shows. */
typealias ScreenError = app.errors.ErrorEvent

/** A form error: the fields with their messages and the text for the form as a whole. */
typealias FieldsError = app.errors.ValidationError

/** An error dialog with the server's title and text. */
typealias MessageError = app.errors.SomeError

/** An error with nothing to say but that something went wrong. */
typealias GenericError = app.errors.UnknownError
