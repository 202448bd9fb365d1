package app.resources

/** The resources a holder role reads (MultiRoleHolder mode 16). */
interface ResourceProvider
