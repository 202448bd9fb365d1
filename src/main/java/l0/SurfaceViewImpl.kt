// CameraX's SurfaceView preview under the obfuscated name app.task.TaskRunnable reads (kind 7).
package l0

import android.util.Size
import android.view.SurfaceView
import h0.f_2
import y.d1_2

/** A preview shown in a SurfaceView (e); f keeps the surface request being served. */
class o_2(@JvmField val e: SurfaceView) {
    @JvmField
    val f = SurfaceRequestCallback(this)
}

/**
 * The request a SurfaceView preview serves (b), its resolution (a) and the listener told when the surface is no
 * longer used (d). f is true once the request got the view's surface; g is set while a new request must be
 * dropped at once (the view is going away).
 */
class SurfaceRequestCallback(@JvmField val h: o_2) {
    @JvmField
    var a: Size? = null
    @JvmField
    var b: d1_2? = null
    @JvmField
    var d: f_2? = null
    @JvmField
    var f: Boolean = false
    @JvmField
    var g: Boolean = false

    /** Drops the request being served: one that got no surface is told that none will come. */
    fun a() {
        val request = b ?: return
        if (!f) {
            request.c()
            request.g.a(null)
        }
        b = null
        d = null
    }

    /**
     * Gives the request the view's surface when the surface is valid and already has the requested size; false
     * when the request must wait for the surface to be resized.
     */
    fun b(): Boolean {
        val request = b ?: return false
        val size = a ?: return false
        val holder = h.e.holder
        val frame = holder.surfaceFrame
        if (f || !holder.surface.isValid || frame.width() != size.width || frame.height() != size.height) return false
        request.g.a(holder.surface)
        f = true
        return true
    }
}
