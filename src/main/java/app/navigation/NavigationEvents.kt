package app.navigation

/** The navigation events (MultiRoleHolder mode 14). */
interface NavigationEvents
