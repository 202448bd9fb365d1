package modules

import mapping.ServiceTypeMapper

/** A module of the app component that takes no arguments; the component fills four slots with it. */
class DefaultModule : ServiceTypeMapper()
