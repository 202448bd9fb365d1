/*
 * Builds a camera use case on demand, choosing its kind by the index given at construction. Index
 * 0 yields an image capture use case with its capture mode option set in the builder. Any other
 * index yields a preview whose output goes to the controller's preview view.
 */
package app.camera.usecase;

import kotlin.jvm.functions.Function0;

import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;

import app.solsadex.verification.CameraController;
import kotlin.jvm.internal.Lambda;

public final class CameraUseCaseFactory extends Lambda implements Function0 {
    public final int index;
    /**
     * Read only by the preview branch; the capture branch ignores it.
     */
    public final CameraController cameraController;

    public CameraUseCaseFactory(CameraController cameraController, int index) {
        super(0);
        this.index = index;
        this.cameraController = cameraController;
    }

    // Index 0 builds the capture use case, any other index a preview bound to the controller's view.
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                r.a_2 builder = new r.a_2(3);
                builder.b.o(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 0);
                return builder.c();
            default:
                // The surface provider is read from controller.previewView each time invoke runs,
                // so that view must exist at that moment.
                CameraController controller = cameraController;

                r.a_2 previewBuilder = new r.a_2(4);

                PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.b));
                // The config is validated before the preview is constructed from it.
                ImageOutputConfig.validateConfig(previewConfig);

                androidx.camera.core.b_2 preview = new androidx.camera.core.b_2(previewConfig);
                preview.n = androidx.camera.core.b_2.t;
                preview.B(controller.previewView.getSurfaceProvider());

                return preview;
        }
    }
}
