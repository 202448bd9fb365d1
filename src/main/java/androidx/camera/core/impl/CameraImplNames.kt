// CameraX's capture callback and a camera state's live data under the obfuscated names app.task.TaskRunnable reads
// (kinds 0 and 3).
package androidx.camera.core.impl

/** A capture callback registered with a camera control (kind 0). */
typealias i_2 = CameraCaptureCallback

/** A camera state's live data that a redirectable live data follows (kind 3). */
typealias m0_2 = androidx.lifecycle.LiveData<Any?>
