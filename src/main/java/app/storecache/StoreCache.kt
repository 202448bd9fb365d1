package app.storecache

/** The app store's cache (MultiRoleHolder mode 15). */
interface StoreCache
