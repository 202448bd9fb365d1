package app.screen

/** A screen's model (MultiRoleHolder modes 10, 11). */
interface ScreenModel
