package utils

import app.holder.DimensionUtils

/** [value] density-independent pixels in pixels of this device. */
fun dp(value: Int): Int = DimensionUtils.dp(value)
