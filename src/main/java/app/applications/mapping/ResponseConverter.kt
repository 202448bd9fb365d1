package app.applications.mapping

/** The converter of answers that push.tokens.PushTokenApi's converter form keeps. */
interface ResponseConverter
