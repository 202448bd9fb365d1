package app.base

/* ErrorPresentation (a title and message shown for SomeError) under the names some view models use. */

typealias ErrorMessage = ErrorPresentation

typealias ErrorDetails = ErrorPresentation

typealias MessageData = ErrorPresentation
