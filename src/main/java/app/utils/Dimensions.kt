package app.utils

import app.holder.DimensionUtils

/** Density-independent pixels to pixels. */
val Int.dp: Int
    get() = DimensionUtils.dp(this)
