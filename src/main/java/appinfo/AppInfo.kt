package appinfo

/** The app's own build facts, held by OrdersController's kind 17 role. */
interface AppInfo
