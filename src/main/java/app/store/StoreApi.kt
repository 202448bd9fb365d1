package app.store

/** The app store's API (MultiRoleHolder mode 15). */
interface StoreApi
