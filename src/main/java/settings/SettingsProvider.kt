package settings

/** The app settings, held by OrdersController's kind 22 role. */
interface SettingsProvider
