package app.auth3;

import ru.zalsavel.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment;

/**
 * The fragment component as the code confirmation screen's injector sees it: it injects the screen's
 * view-model factory (HiltFragmentBase does this on attach).
 */
public interface ApplicationComponent {
    void injectAuthOtpConfirmationFragment(AuthOtpConfirmationFragment fragment);
}
