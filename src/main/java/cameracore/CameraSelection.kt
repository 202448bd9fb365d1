// CameraX's camera selector under the name app.task.TaskRunnable reads.
package cameracore

/** Which camera to bind (kind 17 of app.task.TaskRunnable: the timesheet photo screen's back camera). */
typealias CameraSelection = androidx.camera.core.CameraSelector
