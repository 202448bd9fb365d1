/*
 * Keeps typed references to the time-sheet photo screen's views, passed in by the constructor and
 * stored unchanged; getRoot returns the ConstraintLayout root. The screen pairs a live camera
 * preview with a still image preview. It also has shoot, flashlight, reshoot and send controls and
 * a toolbar.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.zalsavel.core.view.FilledProgressButton;

/**
 * Binding of fragment_work_time_sheet_verification (the time-sheet photo screen), built by
 * app.solsadex.verification.VerificationDispatcher from the fragment's view.
 */
public final class WorkTimeSheetVerificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageButton btnWorkTimeSheetVerificationFlashlight;

    public final MaterialButton btnWorkTimeSheetVerificationReshoot;

    /**
     * Send is the app's FilledProgressButton, unlike reshoot, which is a plain MaterialButton.
     */
    public final FilledProgressButton btnWorkTimeSheetVerificationSend;

    public final ImageButton btnWorkTimeSheetVerificationShoot;

    /**
     * The container that holds both previews.
     */
    public final ConstraintLayout clWorkTimeSheetVerificationPreview;

    public final ImageView imvWorkTimeSheetVerificationPreview;

    /**
     * A CameraX PreviewView for the live camera feed, beside the ImageView that shows a still
     * image.
     */
    public final PreviewView pvWorkTimeSheetVerificationPreview;

    public final MaterialToolbar tbWorkTimeSheetVerification;

    /**
     * The views come in the same order as the fields. Arguments of one type, such as the two
     * ImageButtons or the two ConstraintLayouts, can be swapped without a compile error. Keep the
     * order when adding or moving a view.
     */
    public WorkTimeSheetVerificationBinding(ConstraintLayout rootView, ImageButton btnWorkTimeSheetVerificationFlashlight,
            MaterialButton btnWorkTimeSheetVerificationReshoot, FilledProgressButton btnWorkTimeSheetVerificationSend,
            ImageButton btnWorkTimeSheetVerificationShoot, ConstraintLayout clWorkTimeSheetVerificationPreview,
            ImageView imvWorkTimeSheetVerificationPreview, PreviewView pvWorkTimeSheetVerificationPreview,
            MaterialToolbar tbWorkTimeSheetVerification) {
        this.rootView = rootView;
        this.btnWorkTimeSheetVerificationFlashlight = btnWorkTimeSheetVerificationFlashlight;
        this.btnWorkTimeSheetVerificationReshoot = btnWorkTimeSheetVerificationReshoot;
        this.btnWorkTimeSheetVerificationSend = btnWorkTimeSheetVerificationSend;
        this.btnWorkTimeSheetVerificationShoot = btnWorkTimeSheetVerificationShoot;
        this.clWorkTimeSheetVerificationPreview = clWorkTimeSheetVerificationPreview;
        this.imvWorkTimeSheetVerificationPreview = imvWorkTimeSheetVerificationPreview;
        this.pvWorkTimeSheetVerificationPreview = pvWorkTimeSheetVerificationPreview;
        this.tbWorkTimeSheetVerification = tbWorkTimeSheetVerification;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
