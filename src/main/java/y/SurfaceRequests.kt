// CameraX's surface request under the obfuscated name app.task.TaskRunnable reads (kind 7).
package y

import android.util.Size
import android.view.Surface

/** A request for a surface of resolution b; g completes it with the surface given, or null when none will come. */
class d1_2(@JvmField val b: Size) {
    @JvmField
    val g = Completer()

    /** True once the request was told that it gets no surface. */
    var willNotProvide: Boolean = false
        private set

    /** Marks the request as one that gets no surface. */
    fun c() {
        willNotProvide = true
    }

    /** Sets the request's surface once; later calls change nothing. */
    class Completer {
        var done: Boolean = false
            private set
        var surface: Surface? = null
            private set

        fun a(value: Surface?) {
            if (done) return
            done = true
            surface = value
        }
    }
}
