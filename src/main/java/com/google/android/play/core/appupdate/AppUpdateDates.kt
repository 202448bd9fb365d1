package com.google.android.play.core.appupdate

import java.time.LocalDate

/** [b_2.M] under the name the Kotlin callers import: the calendar date (UTC) of an epoch time in milliseconds. */
fun M(epochMillis: Long): LocalDate = b_2.M(epochMillis)
