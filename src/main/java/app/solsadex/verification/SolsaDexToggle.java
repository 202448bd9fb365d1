/*
 * One-argument Boolean callback bound to the verification fragment, where mode selects what the
 * flag controls: 0 the camera torch, 1 the preview container and the camera binding, and any other
 * value the send button's loading state and the retake button. invoke unboxes the argument and
 * calls apply. A null argument therefore throws NullPointerException, and a non-Boolean argument
 * throws ClassCastException.
 */
package app.solsadex.verification;

import android.view.View;

import androidx.camera.core.impl.CameraControlInternal;

import basics.LazyValue;
import basics.VoidValue;

import cameracore.CameraSelection;

import cameralifecycle.BoundCamera;
import cameralifecycle.CameraSessionProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.SolsaDexVerificationFragment;

import kotlin.jvm.internal.Lambda;

public final class SolsaDexToggle extends Lambda implements Function1 {
    public final int mode;
    public final SolsaDexVerificationFragment fragment;

    public SolsaDexToggle(SolsaDexVerificationFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void apply(boolean enabled) {
        int mode = this.mode;
        SolsaDexVerificationFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Does nothing when no camera is bound yet or the camera has no control, so a
                    // torch toggle before binding is dropped.
                    BoundCamera camera = ((CameraController) fragment.cameraController.getValue()).boundCamera;
                    if (camera != null) {
                        CameraControlInternal cameraControl = camera.useCaseAdapter.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.enableTorch(enabled);
                        }
                    }
                    return;
                }
            case 1:
                {
                    View view = fragment.getBinding().clSolsaDexVerificationPreview;
                    Intrinsics.checkNotNullExpressionValue(view, "clSolsaDexVerificationPreview");
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    view.setVisibility(enabled ? 0 : 8);
                    LazyValue cameraController = fragment.cameraController;
                    // Showing the preview container unbinds all use cases. Hiding it binds the
                    // back camera again, which only starts the provider request while no session
                    // exists yet.
                    if (enabled) {
                        CameraSessionProvider session = ((CameraController) cameraController.getValue()).cameraSession;
                        if (session != null) {
                            session.unbindAll();
                        }
                    } else {
                        CameraController value = (CameraController) cameraController.getValue();
                        CameraSelection backCamera = CameraSelection.DEFAULT_BACK;
                        Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
                        value.bindCamera(backCamera);
                    }
                    return;
                }
            default:
                {
                    fragment.getBinding().clSolsaDexVerificationSend.setLoading(enabled);
                    // The retake button is disabled exactly while the send button shows loading.
                    fragment.getBinding().clSolsaDexVerificationRetake.setEnabled(!enabled);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        VoidValue result = VoidValue.INSTANCE;
        switch (mode) {
            case 0:
                apply((Boolean) value);
                return result;
            case 1:
                apply((Boolean) value);
                return result;
            default:
                apply((Boolean) value);
                return result;
        }
    }
}
