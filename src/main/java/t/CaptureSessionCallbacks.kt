// Camera2 capture session callbacks under the obfuscated names app.task.TaskRunnable reads (kind 1).
package t

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

/** A capture session state callback that hands each event on to the wrapped one (a). */
class l_2(@JvmField val a: CameraCaptureSession.StateCallback)

object b_2 {
    /** Tells callback that the surface of session is prepared. */
    @JvmStatic
    fun a(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession, surface: Surface) {
        callback.onSurfacePrepared(session, surface)
    }
}
