/*
 * Runs a camera screen that takes one photo, shows it for review, and sends it through the view
 * model. In onViewCreated it creates the camera controller, forwards the four buttons to the view
 * model and registers three state watchers. The watchers drive the torch, switch between the live
 * preview and the captured photo, and show sending progress. One-off effects arrive in
 * handleSideEffect. They can take a picture into the cache, show an error, or hand the order back
 * as a fragment result and navigate up. onStart binds the back camera, so it relies on
 * onViewCreated having created the controller first.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.solsadex

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.hilt.HiltFragmentBase
import app.binding.ModelNode
import modelwatch.ModelWatcherBuilder as AdapterDelegatesBuilder
import di.SolsaDexVerificationNavigator
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_orders_impl.databinding.FragmentSolsaDexVerificationBinding
import taxi.protaxi.R
import app.solsadex.camera.CameraController
import solsadexstate.PreviewVisibleProperty
import solsadexstate.SendingProperty
import solsadexstate.TorchEnabledProperty
import app.solsadex.verification.SolsaDexVerificationViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import views.onClick
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.solsadex.verification.FinishedWithSuccessResult
import app.solsadex.verification.PhotoRequested
import app.solsadex.verification.ShowedErrorMessage
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import app.solsadex.verification.ModelCollector
import app.solsadex.verification.PreviewLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zalsavel.core_utils.resolveString
import java.io.File

class SolsaDexVerificationFragment :
    HiltFragmentBase(R.layout.fragment_work_time_sheet_verification, 2) {

    /**
     * Assigned at the end of onViewCreated from the delegate builder, so it holds the watchers for
     * the current view; being lateinit, it has no value before the first view is created.
     */
    lateinit var modelWatcher: ModelNode

    /**
     * Returned by the viewModels factory lambda, so it must be assigned before viewModel is first
     * read, which happens in the click handlers and in observe inside onViewCreated.
     */
    lateinit var navigator: SolsaDexVerificationNavigator

    /**
     * Created lazily on first access and scoped to this fragment, so it survives view recreation
     * while the camera controller and watchers do not.
     */
    val viewModel: SolsaDexVerificationViewModel by viewModels { navigator }

    @JvmSynthetic override fun getViewModel(): BaseViewModel = viewModel

    private val viewBinding: FragmentSolsaDexVerificationBinding by viewBinding(FragmentSolsaDexVerificationBinding::bind)

    /** The screen's views, as its compiled Java helpers (app.solsadex.verification.PreviewLoader) read them. */
    val binding: FragmentSolsaDexVerificationBinding get() = viewBinding

    /**
     * Created in onViewCreated for each new view, because previewView exists only once the view is
     * inflated; the first access in onStart runs after onViewCreated.
     */
    private lateinit var cameraController: CameraController

    /**
     * This screen always hides the bottom navigation.
     */
    override fun isBottomNavShown(): Boolean
        = false

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the back camera is bound
        // again each time.
        cameraController.bindCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the watchers below, since the torch watcher calls setTorch on
        // this controller.
        cameraController = CameraController(this, viewBinding.previewView)

        // Back from the toolbar pops the stack without setting any fragment result, unlike the
        // success path in handleSideEffect.
        viewBinding.toolbar.setNavigationOnClickListener { popBackStack() }
        // Buttons only forward to the view model; the screen changes only through the state
        // watchers and side effects below.
        viewBinding.btnSolsaDexVerificationFlashlight.onClick { viewModel.onFlashlightClicked() }
        viewBinding.btnSolsaDexVerificationShoot.onClick { viewModel.onShootClicked() }
        viewBinding.btnSolsaDexVerificationSend.onClick { viewModel.onSendClicked() }
        viewBinding.btnSolsaDexVerificationReshoot.onClick { viewModel.onReshootClicked() }

        val delegatesBuilder = AdapterDelegatesBuilder(9)
        // The flashlight button's selected state mirrors the torch flag, and the same value
        // switches the real torch through the controller.
        delegatesBuilder.delegateDistinct(TorchEnabledProperty) { _, isTorchEnabled: Boolean ->
            viewBinding.btnSolsaDexVerificationFlashlight.isSelected = isTorchEnabled
            cameraController.setTorch(isTorchEnabled)
        }
        // With previewShown true, the live preview becomes invisible but keeps its layout space,
        // the photo appears, flashlight and shoot are hidden, and send and reshoot appear; false
        // reverses every line.
        delegatesBuilder.delegateDistinct(PreviewVisibleProperty) { _, previewShown: Boolean ->
            viewBinding.previewView.isInvisible = previewShown
            viewBinding.previewImage.isVisible = previewShown

            viewBinding.btnSolsaDexVerificationFlashlight.isVisible = !previewShown
            viewBinding.btnSolsaDexVerificationShoot.isVisible = !previewShown

            viewBinding.btnSolsaDexVerificationSend.isVisible = previewShown
            viewBinding.btnSolsaDexVerificationReshoot.isVisible = previewShown
        }
        // While sending, send and reshoot become invisible but keep their space, and the progress
        // bar takes their place; when sending ends they return.
        delegatesBuilder.delegateDistinct(SendingProperty) { _, isSending: Boolean ->
            viewBinding.btnSolsaDexVerificationSend.isInvisible = isSending
            viewBinding.progressBar.isVisible = isSending
            viewBinding.btnSolsaDexVerificationReshoot.isInvisible = isSending
        }
        // Built only after all three delegates are registered.
        modelWatcher = delegatesBuilder.build()

        // Ties collection to the view lifecycle: state values go to a ModelCollector for this
        // fragment, and side effects go to handleSideEffect.
        observe(viewModel,
            viewLifecycleOwner,
            ModelCollector(this, null) as suspend (Any) -> Unit,
            { effect -> handleSideEffect(effect) },
            2
        )
    }

    private fun popBackStack() {
        findNavController().popBackStack()
    }

    /**
     * The view model's one-off events: a photo to take (into the cache as solsadex.jpeg, overwritten each
     * time), an error message, or the finished verification, handed back with its order under
     * WORK_TIME_SHEET_VERIFICATION_RESULT_KEY (request key and bundle key).
     */
    private fun handleSideEffect(effect: Any) {
        // The when has no else branch, so any other effect type is ignored.
        when (effect) {
            is PhotoRequested -> File(requireContext().cacheDir, "solsadex.jpeg").let { file -> cameraController.takePicture(
                file,
                onSaved = { uri -> showPhoto(file, uri) },
                onError = { showMessage(getString(R.string.work_time_sheet_verification_shoot_failed)) },
            ) }
            is ShowedErrorMessage -> showMessage(requireContext().resolveString(effect.message))
            is FinishedWithSuccessResult -> {
                // Set before navigating up, while this fragment is still attached, so the previous
                // destination can read the order.
                setFragmentResult(
                    "WORK_TIME_SHEET_VERIFICATION_RESULT_KEY",
                    bundleOf("WORK_TIME_SHEET_VERIFICATION_RESULT_KEY" to effect.order),
                )
                findNavController().navigateUp()
            }
        }
    }

    /** The taken photo goes to PreviewLoader, which turns it upright by its EXIF rotation, shows it and hands its uri on. */
    private fun showPhoto(file: File, uri: Uri) {
        // The rotation is read from the just-saved file's EXIF data here, before the loader
        // starts, and passed in degrees.
        val loader = PreviewLoader(file, this, uri, ExifInterface(file).rotationDegrees, null)
        // Launched in the view's lifecycle scope, so loading is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch(block = loader as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The array holds a single reference, to viewModel.
     */
    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SolsaDexVerificationFragment::viewModel)
    }
}
