package app.logging

/** The app's log (logging.Logging) under the package the news item's result unwrap imports it from. */
typealias Logging = logging.Logging
