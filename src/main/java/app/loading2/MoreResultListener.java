/*
 * Turns results sent back to MoreFragment from other screens into view-model intents. The int
 * passed at construction picks the handling: 0 reads a self-employment confirmation flag, 1 reads
 * a tax permission status flag, and any other value checks three legal-form and self-employment
 * result keys. invoke casts its two arguments to the request key and the Bundle, then calls
 * onFragmentResult, which branches on the same int.
 */
package app.loading2;

import android.os.Bundle;

import c7.f6_2;

import kotlin.Unit;

import ru.zalsavel.feature_more_impl.presentation.MoreFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class MoreResultListener extends Lambda implements Function2 {
    public final MoreFragment fragment;
    public final int type;

    public MoreResultListener(MoreFragment fragment, int variant) {
        super(2);
        this.type = variant;
        this.fragment = fragment;
    }

    /**
     * Takes the bundle first, the reverse of invoke's argument order. The request key is only
     * passed to f6_2.n and never read for routing.
     */
    public final void onFragmentResult(Bundle bundle, String requestKey) {
        int type = this.type;
        MoreFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("bundle", bundle);
                // Defaults to false, so a missing key behaves like a refusal and starts no intent.
                boolean confirmed = bundle.getBoolean("confirm_self_employment_request_key", false);
                MainViewModel viewModel = fragment.getViewModel();
                if (confirmed) {
                    SimpleSyntaxExtensionsKt.intent(viewModel, new EffectCollector(viewModel, null));
                    break;
                }
                break;
            }
            case 1: {
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("bundle", bundle);
                // Unlike variant 0, the flag is forwarded as it is, true or false. A missing key
                // reads as false.
                boolean isUpdated = bundle.getBoolean("TAX_PERMISSION_STATUS_UPDATED");
                MainViewModel viewModel = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new ToggleSuspend(viewModel, isUpdated, null));
                break;
            }
            default: {
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("bundle", bundle);
                // The keys are tested in this order and only the first nested Bundle found acts. A
                // result carrying both LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY and
                // LEGAL_FORM_CHANGED_RESULT_KEY starts only the dialog intent.
                if (bundle.getBundle("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY") != null) {
                    SimpleSyntaxExtensionsKt.intent(fragment.getViewModel(), new ShowDialogSuspend(2, null));
                } else if (bundle.getBundle("LEGAL_FORM_CHANGED_RESULT_KEY") != null) {
                    MainViewModel viewModel = fragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(viewModel, new RefreshSuspend(viewModel, null));
                } else if (bundle.getBundle("SELF_EMPLOYMENT_CONFIRMATION_NAVIGATION_RESULT_KEY") != null) {
                    SimpleSyntaxExtensionsKt.intent(fragment.getViewModel(), new ShowErrorSuspend(2, null));
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object requestKey, Object bundle) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        // All three branches make the same casts; the variant only takes effect inside
        // onFragmentResult.
        switch (type) {
            case 0: {
                Bundle bundle2 = (Bundle) bundle;
                String requestKey2 = (String) requestKey;
                onFragmentResult(bundle2, requestKey2);
                break;
            }
            case 1: {
                Bundle bundle3 = (Bundle) bundle;
                String requestKey3 = (String) requestKey;
                onFragmentResult(bundle3, requestKey3);
                break;
            }
            default: {
                Bundle bundle4 = (Bundle) bundle;
                String requestKey4 = (String) requestKey;
                onFragmentResult(bundle4, requestKey4);
                break;
            }
        }
        return unit;
    }
}
