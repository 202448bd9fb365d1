package app.details

/** The opened news entry under the name the news item's result unwrap (app.orbit.ResultUnwrapper) casts to. */
typealias NewsDetails = newsmodel.NewsDetails
