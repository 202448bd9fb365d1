// CameraX's surface processing parts under the obfuscated names app.task.TaskRunnable reads (kinds 4, 6 and 7).
package h0

import android.view.Surface

/** A processing node's state: j is true once it was released, so a pending step takes its release path. */
class j_2 {
    @Volatile
    @JvmField
    var j: Boolean = false
}

/**
 * An edge between surface processors: the surface handed to it (a), and the outputs that follow it, each told
 * of the surface when it is set.
 */
class r_2 {
    @JvmField
    var a: Surface? = null
    @JvmField
    val b: MutableList<(Surface) -> Unit> = ArrayList()

    fun set(surface: Surface) {
        a = surface
        for (output in b.toList()) output(surface)
    }
}

/** Told when a surface that a request was given is no longer in use, so its owner may release it. */
fun interface f_2 {
    fun a(surface: Surface)
}
