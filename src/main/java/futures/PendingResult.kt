// Guava's ListenableFuture (CameraX hands the camera provider out as one) under the name app.task.TaskRunnable reads.
package futures

/** A future a listener can be added to (kind 17 of app.task.TaskRunnable: the camera provider's). */
typealias PendingResult = com.google.common.util.concurrent.ListenableFuture<*>
