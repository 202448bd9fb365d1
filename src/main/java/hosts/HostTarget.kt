package hosts

/** A push host the app's tasks wait on, named by [key]. */
class HostTarget(val key: String)
