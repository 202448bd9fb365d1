package app.helpers

/** The idling registry of the container settings (what SdkHelpers reads as store); fails when none is set. */
internal val settings.RealSettings.store: Any get() = checkNotNull(idlingRegistry)
