package app.local

/** A local data source (MultiRoleHolder mode 13). */
interface LocalSource
