package header

/** The profile screen's header binder under the name the screen declares it by (see profileheader.HeaderBinder). */
typealias HeaderBinder = profileheader.HeaderBinder
