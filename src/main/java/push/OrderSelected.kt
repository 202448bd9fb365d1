package push

import tasks.PushTask

/** The push client's availability check (PushAvailabilityChecker). */
internal interface OrderSelected {
    /** A task that ends with Unit when push can be used, else with the reason it cannot. */
    fun checkAvailability(): PushTask
}
