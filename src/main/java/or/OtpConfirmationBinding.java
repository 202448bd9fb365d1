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
    public final ContentBinding layoutOtpConfirmationProgress;
    public final ProgressBar pbOtpConfirmationCode;
    public final MaterialToolbar tbOtpConfirmation;
    public final TextInputEditText tietOtpConfirmationCode;
    public final AppTextInputLayout tilOtpConfirmationCode;
    public final TextView tvOtpConfirmationSubtitle;
    public final TextView tvOtpConfirmationTitle;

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
        return rootView;
    }
}
