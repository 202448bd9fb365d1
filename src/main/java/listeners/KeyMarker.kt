package listeners

/** Marks a callback wrapper whose identity is the function it wraps (see app.appinfo.ui.IdentityKey). */
interface KeyMarker
