package testing

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The activities that a test's app screens ([SignedInApp], [GraphScreens]) started. A test class's @After destroys them
 * ([closeAll]): their view models' calls end with them, so no answer of this test's server reaches a left screen while
 * the next test sets up.
 */
object StartedActivities {
    private val started = mutableListOf<ActivityController<*>>()

    fun add(controller: ActivityController<*>) {
        started += controller
    }

    fun closeAll() {
        // An earlier test's (from a class that closes its own) belongs to an application that is gone: dropped.
        started.filter { it.get().application === RuntimeEnvironment.getApplication() }
            .forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
