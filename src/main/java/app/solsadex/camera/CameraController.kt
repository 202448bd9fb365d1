package app.solsadex.camera

import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.task.TaskRunnable
import java.io.File

/**
 * The timesheet photo screen's camera (CameraX): the live preview in [previewView] and a still capture, both
 * bound to the fragment's lifecycle. Nothing is bound until bindCamera.
 */
class CameraController(private val fragment: Fragment, private val previewView: PreviewView) {
    private val preview by lazy { Preview.Builder().build() }
    private val imageCapture by lazy { ImageCapture.Builder().build() }
    private var camera: Camera? = null
    private var torch = false

    /** The camera provider, once its future has completed (TaskRunnable kind 17 sets it); null before. */
    var cameraSession: ProcessCameraProvider? = null

    /**
     * Releases what was bound before and binds the preview and the capture to the given camera. Without the
     * provider yet, it asks for it and returns: once the provider is there, TaskRunnable (kind 17) keeps it and
     * calls this again on the main thread.
     */
    fun bindCamera(selector: CameraSelector) {
        val cameraProvider = cameraSession
        if (cameraProvider == null) {
            val context = fragment.requireContext()
            val providerFuture = ProcessCameraProvider.getInstance(context)
            providerFuture.addListener(TaskRunnable(this, providerFuture, selector, 17), ContextCompat.getMainExecutor(context))
            return
        }
        cameraProvider.unbindAll()
        preview.surfaceProvider = previewView.surfaceProvider
        camera = cameraProvider.bindToLifecycle(fragment, selector, preview, imageCapture).also {
            it.cameraControl.enableTorch(torch)
        }
    }

    /** Turns the torch on or off now, or as soon as a camera is bound. */
    fun setTorch(enabled: Boolean) {
        torch = enabled
        camera?.cameraControl?.enableTorch(enabled)
    }

    /** Takes a photo into [file] (overwritten) and hands back its uri, or the capture's error. */
    fun takePicture(file: File, onSaved: (Uri) -> Unit, onError: (ImageCaptureException) -> Unit) {
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(fragment.requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    onSaved(output.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) = onError.invoke(exception)
            },
        )
    }
}
