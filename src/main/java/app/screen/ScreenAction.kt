package app.screen

/** A screen's action (MultiRoleHolder mode 10). */
interface ScreenAction
