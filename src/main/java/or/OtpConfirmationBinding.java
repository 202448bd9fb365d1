/*
 * Holds the views of the code confirmation layout as final public fields, set once by the
 * constructor. bind looks up eight child views by id and fails with one NullPointerException if
 * any is absent. It then wraps the included progress layout in its own ContentBinding and casts
 * the given view to ConstraintLayout to serve as the root. Each instance is a fixed snapshot of
 * one inflated view tree, so a new inflation needs a new bind.
 */
package or;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import rk.ContentBinding;
import ru.zalsavel.core_views.view.AppTextInputLayout;

/** Views of fragment_otp_confirmation (the code confirmation screen); OtpConfirmationReducer binds them. */
public final class OtpConfirmationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnOtpConfirmationResend;
    /**
     * A nested binding rather than a plain view: bind builds it with ContentBinding.bind from the
     * included layout's view, so its inner views are reached through this object.
     */
    public final ContentBinding layoutOtpConfirmationProgress;
    public final ProgressBar pbOtpConfirmationCode;
    public final MaterialToolbar tbOtpConfirmation;
    public final TextInputEditText tietOtpConfirmationCode;
    public final AppTextInputLayout tilOtpConfirmationCode;
    public final TextView tvOtpConfirmationSubtitle;
    public final TextView tvOtpConfirmationTitle;

    /**
     * Stores the views as given with no null or type checks; only bind verifies that they exist,
     * so a caller that builds the binding directly must supply every view itself.
     */
    public OtpConfirmationBinding(ConstraintLayout rootView, MaterialButton btnOtpConfirmationResend,
            ContentBinding layoutOtpConfirmationProgress, ProgressBar pbOtpConfirmationCode,
            MaterialToolbar tbOtpConfirmation, TextInputEditText tietOtpConfirmationCode,
            AppTextInputLayout tilOtpConfirmationCode, TextView tvOtpConfirmationSubtitle,
            TextView tvOtpConfirmationTitle) {
        this.rootView = rootView;
        this.btnOtpConfirmationResend = btnOtpConfirmationResend;
        this.layoutOtpConfirmationProgress = layoutOtpConfirmationProgress;
        this.pbOtpConfirmationCode = pbOtpConfirmationCode;
        this.tbOtpConfirmation = tbOtpConfirmation;
        this.tietOtpConfirmationCode = tietOtpConfirmationCode;
        this.tilOtpConfirmationCode = tilOtpConfirmationCode;
        this.tvOtpConfirmationSubtitle = tvOtpConfirmationSubtitle;
        this.tvOtpConfirmationTitle = tvOtpConfirmationTitle;
    }

    @Override
    public View getRoot() {
        // The same ConstraintLayout that bind obtained by casting the view it was handed.
        return rootView;
    }

    /** Binds the views of an inflated fragment_otp_confirmation, as OtpConfirmationReducer does for a fragment. */
    public static OtpConfirmationBinding bind(View rootView) {
        // findChildViewById searches the children of rootView, so each id must belong to a view
        // inside that tree; the root itself is not matched.
        int id = taxi.protaxi.R.id.btn_otp_confirmation_resend;
        MaterialButton resend = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        View progress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, taxi.protaxi.R.id.layout_otp_confirmation_progress);
        ProgressBar pb = androidx.viewbinding.ViewBindings.findChildViewById(rootView, taxi.protaxi.R.id.pb_otp_confirmation_code);
        MaterialToolbar tb = androidx.viewbinding.ViewBindings.findChildViewById(rootView, taxi.protaxi.R.id.tb_otp_confirmation);
        TextInputEditText tiet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, taxi.protaxi.R.id.tiet_otp_confirmation_code);
        AppTextInputLayout til = androidx.viewbinding.ViewBindings.findChildViewById(rootView, taxi.protaxi.R.id.til_otp_confirmation_code);
        TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, taxi.protaxi.R.id.tv_otp_confirmation_subtitle);
        TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, taxi.protaxi.R.id.tv_otp_confirmation_title);
        // All eight lookups run before this single check, so a missing view yields one fixed
        // message that does not say which id failed.
        if (resend == null || progress == null || pb == null || tb == null || tiet == null || til == null || subtitle == null || title == null) {
            throw new NullPointerException("Missing required view in fragment_otp_confirmation");
        }
        // ContentBinding.bind runs only after the null check, so it never receives a null view;
        // the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new OtpConfirmationBinding((ConstraintLayout) rootView, resend, ContentBinding.bind(progress), pb, tb, tiet, til, subtitle, title);
    }
}
