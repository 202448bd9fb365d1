/*
 * Zero-argument callback bound to the verification fragment, whose integer mode picks the work.
 * Through invoke, mode 0 builds a CameraController for the fragment, and modes 1 to 4 run perform
 * and return VoidValue.INSTANCE. Any other mode reads the bid id from the fragment's arguments and
 * returns a ParametersHolder. perform starts a view-model intent for modes 1, 3 and its default
 * branch, and it captures a photo for mode 2.
 */
package app.solsadex.verification;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import app.camera.usecase.PhotoSavedCallback;

import basics.VoidValue;

import cameracore.CaptureMetadata;
import cameracore.ImageCaptureBuilder;
import cameracore.OutputOptions;

import capture.RequestHolder;

import compat.ContextExecutors;

import kotlin.jvm.functions.Function0;

import handlers.PhotoResultHandler;

import java.io.File;
import java.io.OutputStream;

import params.BidParametersFactory;

import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.SolsaDexVerificationFragment;

import kotlin.jvm.internal.Lambda;

import shared.ParametersHolder;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SolsaDexAction extends Lambda implements Function0 {
    /**
     * Fixed at construction, and the same value drives both switches.
     */
    public final int mode;
    public final SolsaDexVerificationFragment fragment;

    public SolsaDexAction(SolsaDexVerificationFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void perform() {
        int mode = this.mode;
        SolsaDexVerificationFragment fragment = this.fragment;
        switch (mode) {
            case 1:
                {
                    // Starts an intent on the view model with a ModeIntentTask built from 2 and
                    // null.
                    SimpleSyntaxExtensionsKt.intent(fragment.getViewModel(), new ModeIntentTask(2, null));
                    return;
                }
            case 2:
                {
                    // Takes a photo into the cache directory.
                    File file = new File(fragment.X().getCacheDir(), "solsadex.jpeg");
                    // getValue creates the controller on this first capture if nothing created it
                    // earlier.
                    CameraController controller = (CameraController) fragment.cameraController.getValue();
                    PhotoResultHandler resultHandler = new PhotoResultHandler(fragment, 2, file);
                    RequestHolder request = new RequestHolder(file);
                    // Every capture targets the same cache path. The saved-photo callback receives
                    // that file and the result handler.
                    OutputOptions outputOptions = new OutputOptions((File) request.file, (ContentResolver) request.contentResolver,
                            (Uri) request.saveUri, (ContentValues) request.contentValues,
                            (OutputStream) request.outputStream, (CaptureMetadata) request.metadata);
                    ((ImageCaptureBuilder) controller.lazyImageCapture.getValue()).takePicture(outputOptions,
                            ContextExecutors.mainExecutor(controller.context), new PhotoSavedCallback(file, resultHandler));
                    return;
                }
            case 3:
                {
                    SolsaDexVerificationViewModel viewModel = fragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(viewModel, new ViewModelIntentTask(viewModel, null));
                    return;
                }
            default:
                {
                    // Reached by mode 4 through invoke, and by any other unlisted mode if perform
                    // is called directly.
                    SolsaDexVerificationViewModel viewModel = fragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(viewModel, new ViewModelActionTask(viewModel, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        VoidValue result = VoidValue.INSTANCE;
        int mode = this.mode;
        SolsaDexVerificationFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Builds a new controller on each call, with the fragment as lifecycle owner,
                    // its activity and the binding's preview view.
                    FragmentActivity activity = fragment.V();
                    PreviewView previewView = fragment.getBinding().previewView;
                    return new CameraController(fragment, activity, previewView);
                }
            case 1:
                perform();
                return result;
            case 2:
                perform();
                return result;
            case 3:
                perform();
                return result;
            case 4:
                perform();
                return result;
            default:
                {
                    // Reads bidId from the bundle returned by fragment.W(). A missing or null
                    // value throws IllegalStateException.
                    String bidId = fragment.W().getString("bidId");
                    if (bidId == null) {
                        throw new IllegalStateException("bidId can not be null".toString());
                    }
                    BidParametersFactory parametersFactory = new BidParametersFactory(fragment, 29, bidId);
                    return new ParametersHolder(parametersFactory);
                }
        }
    }
}
