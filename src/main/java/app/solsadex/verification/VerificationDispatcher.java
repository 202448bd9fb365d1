/*
 * Packs several small callbacks into one Function1, chosen by kind. Kind 0 accepts an
 * ImageCaptureException and ignores it. Kinds 1 to 5 are Orbit reducers that turn the current
 * SolsaDexVerificationState into the next one through SolsaDexVerificationState.copy. Any other
 * kind binds a fragment's view into a WorkTimeSheetVerificationBinding. The six shared instances
 * cover kinds 0 to 5, and invoke dispatches on kind, handing the SimpleContext to reduce for the
 * reducer kinds.
 */
package app.solsadex.verification;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import c7.f6_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import databinding.WorkTimeSheetVerificationBinding;

import ru.zalsavel.core.view.FilledProgressButton;

import taxi.protaxi.R;

import androidx.camera.core.ImageCaptureException;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class VerificationDispatcher extends Lambda implements Function1 {

    /**
     * Stateless apart from kind, so these shared instances can be reused for every call.
     */
    public static final VerificationDispatcher emptyCallback = new VerificationDispatcher(0);
    public static final VerificationDispatcher previewHider = new VerificationDispatcher(1);
    public static final VerificationDispatcher sendingStarter = new VerificationDispatcher(2);
    public static final VerificationDispatcher sendingFinisher = new VerificationDispatcher(3);
    public static final VerificationDispatcher torchToggler = new VerificationDispatcher(4);
    public static final VerificationDispatcher previewShower = new VerificationDispatcher(5);
    /**
     * Selects the branch in both invoke and reduce; a value above 5 takes the view-binding branch
     * of invoke.
     */
    public final int kind;

    public VerificationDispatcher(int kind) {
        super(1);
        this.kind = kind;
    }

    // The last argument is the mask of fields taken over from the current state
    public final SolsaDexVerificationState reduce(SimpleContext reducerContext) {
        // Every branch builds a new state from reducerContext.getState(); none modifies the
        // current one.
        switch (this.kind) {
            // Hides the preview and clears sending while keeping the torch: (true, true, true)
            // becomes (true, false, false).
            case 1:
                f6_2.n("$this$reduce", reducerContext);
                return SolsaDexVerificationState.copy(
                        (SolsaDexVerificationState) reducerContext.getState(),
                        false,
                        false,
                        false,
                        1);
            // Mask 3 keeps torch and preview and sets sending: (false, true, false) becomes
            // (false, true, true).
            case 2:
                f6_2.n("$this$reduce", reducerContext);
                return SolsaDexVerificationState.copy(
                        (SolsaDexVerificationState) reducerContext.getState(),
                        false,
                        false,
                        true,
                        3);
            // Same mask as case 2 but clears sending: (false, true, true) becomes (false, true,
            // false).
            case 3:
                f6_2.n("$this$reduce", reducerContext);
                return SolsaDexVerificationState.copy(
                        (SolsaDexVerificationState) reducerContext.getState(),
                        false,
                        false,
                        false,
                        3);
            case 4:
                f6_2.n("$this$reduce", reducerContext);
                // Torch is the only field taken from the argument, flipped from the current value.
                // Mask 6 keeps preview and sending, so (false, true, false) becomes (true, true,
                // false).
                SolsaDexVerificationState state = (SolsaDexVerificationState) reducerContext.getState();
                return SolsaDexVerificationState.copy(
                        state,
                        !state.isTorchEnabled,
                        false,
                        false,
                        6);
            // Reached for kind 5, and also for kind 0 or above 5 if reduce is called directly.
            // Mask 5 keeps torch and sending and shows the preview: (true, false, false) becomes
            // (true, true, false).
            default:
                f6_2.n("$this$reduce", reducerContext);
                return SolsaDexVerificationState.copy(
                        (SolsaDexVerificationState) reducerContext.getState(),
                        false,
                        true,
                        false,
                        5);
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The exception is passed to f6_2.n and otherwise ignored; this branch only
                // returns Unit.
                f6_2.n("it", (ImageCaptureException) value);
                return Unit.INSTANCE;
            // Kinds 1 to 5 all defer to reduce, which switches on kind again.
            case 1:
                return reduce((SimpleContext) value);
            case 2:
                return reduce((SimpleContext) value);
            case 3:
                return reduce((SimpleContext) value);
            case 4:
                return reduce((SimpleContext) value);
            case 5:
                return reduce((SimpleContext) value);
            default:
                // Builds the binding from the fragment's existing view. requireView throws
                // IllegalStateException when the fragment has no view, and on success the root
                // must be a ConstraintLayout for the cast.
                Fragment fragment = (Fragment) value;
                f6_2.n("fragment", fragment);
                View view = fragment.requireView();
                // This variable holds the id currently being looked up and is reassigned before
                // each lookup. When a lookup fails, it therefore names the missing view for the
                // exception below.
                int view_work_time_sheet_verification_flashlight = 
                        R.id.btn_work_time_sheet_verification_flashlight;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(
                        view, view_work_time_sheet_verification_flashlight);
                // Lookups run in a fixed order: flashlight, reshoot, send, shoot, preview
                // container, preview image, preview view, toolbar. The first one that returns null
                // stops the chain.
                if (imageButton != null) {
                    view_work_time_sheet_verification_flashlight =
                            R.id.btn_work_time_sheet_verification_reshoot;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(
                            view, view_work_time_sheet_verification_flashlight);
                    if (materialButton != null) {
                        view_work_time_sheet_verification_flashlight =
                                R.id.btn_work_time_sheet_verification_send;
                        FilledProgressButton filledProgressButton = 
                                (FilledProgressButton) ViewBindings.findChildViewById(
                                        view, view_work_time_sheet_verification_flashlight);
                        if (filledProgressButton != null) {
                            view_work_time_sheet_verification_flashlight =
                                    R.id.btn_work_time_sheet_verification_shoot;
                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(
                                    view, view_work_time_sheet_verification_flashlight);
                            if (imageButton2 != null) {
                                view_work_time_sheet_verification_flashlight =
                                        R.id.cl_work_time_sheet_verification_preview;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                                        view, view_work_time_sheet_verification_flashlight);
                                if (constraintLayout != null) {
                                    view_work_time_sheet_verification_flashlight =
                                            R.id.imv_work_time_sheet_verification_preview;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(
                                            view, view_work_time_sheet_verification_flashlight);
                                    if (imageView != null) {
                                        view_work_time_sheet_verification_flashlight =
                                                R.id.pv_work_time_sheet_verification_preview;
                                        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(
                                                view, view_work_time_sheet_verification_flashlight);
                                        if (previewView != null) {
                                            view_work_time_sheet_verification_flashlight =
                                                    R.id.tb_work_time_sheet_verification;
                                            MaterialToolbar materialToolbar = 
                                                    (MaterialToolbar) ViewBindings.findChildViewById(
                                                            view, view_work_time_sheet_verification_flashlight);
                                            if (materialToolbar != null) {
                                                // Reached only when all eight children were found.
                                                // They are passed after the root view, in the same
                                                // order as they were looked up.
                                                return new WorkTimeSheetVerificationBinding(
                                                        (ConstraintLayout) view, 
                                                        imageButton, 
                                                        materialButton, 
                                                        filledProgressButton, 
                                                        imageButton2, 
                                                        constraintLayout, 
                                                        imageView, 
                                                        previewView, 
                                                        materialToolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the send button is absent, the variable still holds its id, so the
                // message reads "Missing required view with ID: " followed by that id's full
                // resource name.
                String idString = view.getResources().getResourceName(
                        view_work_time_sheet_verification_flashlight);
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(idString));
        }
    }
}
