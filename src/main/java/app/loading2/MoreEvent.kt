package app.loading2

/** A side effect of the More screen: where to navigate (profile, requisites, contacts, app info and so on). */
interface MoreEvent
