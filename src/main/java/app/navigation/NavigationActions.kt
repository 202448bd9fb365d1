package app.navigation

/** The navigation actions (MultiRoleHolder mode 14). */
interface NavigationActions
