package app.navigation

/** The navigation state (MultiRoleHolder mode 14). */
interface NavigationState
