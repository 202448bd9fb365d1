package util

/** Density-independent pixels to pixels. */
fun dpToPx(dp: Int): Int = Dimensions.dp(dp)
