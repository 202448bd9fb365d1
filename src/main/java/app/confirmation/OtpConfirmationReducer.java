/*
 * Five shared reducer instances, picked by kind, turn the current BaseOtpConfirmationState into
 * the next one. They clear the code, switch the code field between loading and default, and raise
 * or drop the loading flag. Each goes through copy$default with a mask that keeps every field
 * except the ones it replaces. The same class also serves as a view-binding function: any kind
 * outside 0 to 4 treats its argument as a fragment and builds an OtpConfirmationBinding from the
 * fragment's view.
 */
package app.confirmation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.zalsavel.core_views.view.AppTextInputLayout;

import rk.ContentBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import or.OtpConfirmationBinding;

import taxi.protaxi.R;

public final class OtpConfirmationReducer extends Lambda implements Function1 {
    public static final OtpConfirmationReducer resetCode = new OtpConfirmationReducer(0);
    public static final OtpConfirmationReducer setLoadingField = new OtpConfirmationReducer(1);
    public static final OtpConfirmationReducer setDefaultField = new OtpConfirmationReducer(2);
    public static final OtpConfirmationReducer showLoading = new OtpConfirmationReducer(3);
    public static final OtpConfirmationReducer hideLoading = new OtpConfirmationReducer(4);
    /**
     * Values 0 to 4 select a reducer; every other value selects the view-binding branch of invoke,
     * which none of the five shared instances use.
     */
    public final int kind;

    public OtpConfirmationReducer(int i3) {
        super(1);
        this.kind = i3;
    }

    /**
     * Casts the context's state to BaseOtpConfirmationState, so a context holding any other state
     * type throws ClassCastException.
     */
    public final BaseOtpConfirmationState reduce(SimpleContext simpleContext) {
        DefaultInputCodeFieldState defaultState = DefaultInputCodeFieldState.instance;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 122 clears bits 1 and 4: code becomes the empty string and the field
                // returns to default, while length, loading flag, title, button and subtitle are
                // kept.
                return BaseOtpConfirmationState.copy$default((BaseOtpConfirmationState) simpleContext.state, "", defaultState, false, (ResendCodeButtonState) null, 122);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 123 clears only bit 4, so just the field state changes, here to loading;
                // the null code argument is ignored because bit 1 is set.
                return BaseOtpConfirmationState.copy$default((BaseOtpConfirmationState) simpleContext.state, (String) null, LoadingInputCodeFieldState.instance, false, (ResendCodeButtonState) null, 123);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return BaseOtpConfirmationState.copy$default((BaseOtpConfirmationState) simpleContext.state, (String) null, defaultState, false, (ResendCodeButtonState) null, 123);
            case 3:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 119 clears only bit 8, so the loading flag takes the passed true and the
                // null field-state argument is ignored.
                return BaseOtpConfirmationState.copy$default((BaseOtpConfirmationState) simpleContext.state, (String) null, (InputCodeFieldState) null, true, (ResendCodeButtonState) null, 119);
            // Handles kind 4, and any other kind when reduce is called directly, by setting the
            // loading flag to false with the same mask 119.
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return BaseOtpConfirmationState.copy$default((BaseOtpConfirmationState) simpleContext.state, (String) null, (InputCodeFieldState) null, false, (ResendCodeButtonState) null, 119);
        }
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            case 4:
                return reduce((SimpleContext) obj);
            default:
                // Binds the fragment's view to its views.
                Fragment f0Var = (Fragment) obj;
                Intrinsics.checkNotNullParameter(f0Var, "fragment");
                View r02 = f0Var.requireView();
                // i3 always holds the id currently being looked up, so when a lookup returns null
                // the exception below names that view.
                int i3 = R.id.btn_otp_confirmation_resend;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(r02, R.id.btn_otp_confirmation_resend);
                if (materialButton != null) {
                    i3 = R.id.layout_otp_confirmation_progress;
                    View findChildView = ViewBindings.findChildViewById(r02, R.id.layout_otp_confirmation_progress);
                    if (findChildView != null) {
                        // The progress child is bound as a nested ContentBinding rather than kept
                        // as a plain view.
                        ContentBinding bind = ContentBinding.bind(findChildView);
                        i3 = R.id.pb_otp_confirmation_code;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(r02, R.id.pb_otp_confirmation_code);
                        if (progressBar != null) {
                            i3 = R.id.tb_otp_confirmation;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(r02, R.id.tb_otp_confirmation);
                            if (materialToolbar != null) {
                                i3 = R.id.tiet_otp_confirmation_code;
                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(r02, R.id.tiet_otp_confirmation_code);
                                if (textInputEditText != null) {
                                    i3 = R.id.til_otp_confirmation_code;
                                    AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(r02, R.id.til_otp_confirmation_code);
                                    if (appTextInputLayout != null) {
                                        i3 = R.id.tv_otp_confirmation_subtitle;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(r02, R.id.tv_otp_confirmation_subtitle);
                                        if (textView != null) {
                                            i3 = R.id.tv_otp_confirmation_title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(r02, R.id.tv_otp_confirmation_title);
                                            if (textView2 != null) {
                                                // Reached only when all eight views are found; the
                                                // root view itself is cast to ConstraintLayout.
                                                return new OtpConfirmationBinding((ConstraintLayout) r02, materialButton, bind, progressBar, materialToolbar, textInputEditText, appTextInputLayout, textView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing view by its resource name. For example, a layout without
                // the resend button fails on btn_otp_confirmation_resend before any later view is
                // checked.
                throw new NullPointerException("Missing required view with ID: ".concat(r02.getResources().getResourceName(i3)));
        }
    }
}
