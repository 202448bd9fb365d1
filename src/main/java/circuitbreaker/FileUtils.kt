package circuitbreaker

import kotlinx.coroutines.delay

/** Helpers of the ticket conversation's update loop (app.sync3.SyncLoopJob): its waits and the jobs of a round. */
object FileUtils {

    suspend fun delayMillis(millis: Long) = delay(millis)

    fun <T> listOfItems(vararg items: T): List<T> = items.toList()
}
