// CameraX's lifecycle camera provider under the name app.task.TaskRunnable reads.
package cameralifecycle

/** Binds camera use cases to a lifecycle (kind 17 of app.task.TaskRunnable: the provider its future completes with). */
typealias CameraSessionProvider = androidx.camera.lifecycle.ProcessCameraProvider
