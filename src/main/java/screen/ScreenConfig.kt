package screen

/** A screen's display settings as compiled callers pass them (the mask of their defaulted arguments). */
class ScreenConfig(@Suppress("UNUSED_PARAMETER") defaults: Int = 0)
