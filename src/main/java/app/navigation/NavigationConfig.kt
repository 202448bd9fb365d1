package app.navigation

/** The navigation configuration (MultiRoleHolder mode 14). */
interface NavigationConfig
