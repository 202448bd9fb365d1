package timing

import java.util.concurrent.TimeUnit

/** A clock read in one time unit. */
class TimeSource(private val clock: () -> Long, private val unit: TimeUnit)
