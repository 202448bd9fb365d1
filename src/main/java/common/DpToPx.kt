package common

/** Density-independent pixels to pixels, as the Float that view properties such as elevation take. */
fun dpToPx(dp: Int): Float = util.dpToPx(dp).toFloat()
