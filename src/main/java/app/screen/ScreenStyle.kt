package app.screen

/** A screen's style (MultiRoleHolder modes 10, 11). */
interface ScreenStyle
