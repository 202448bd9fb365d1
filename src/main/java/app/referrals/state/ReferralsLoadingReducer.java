/*
 * Holds either a reducer that sets the loading flag of ReferralsCommonState or a view binder for
 * the referrals screen, chosen by kind. Kinds 0 and 1 receive an orbit SimpleContext and return a
 * new state whose buttonText is kept. Any other kind receives a Fragment, looks up the share
 * button, the nested container and the progress layout in its view, and bundles them into a
 * ButtonScreenBinding.
 */
package app.referrals.state;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;

import c7.f6_2;

import com.google.android.material.button.MaterialButton;

import app.context.SimpleContext;
import androidx.viewbinding.ViewBindings;

import bindings2.ButtonScreenBinding;

import widgets.ContentBinding;

import taxi.protaxi.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Variants 0 and 1 reduce the loading flag; any other variant binds the screen's views.
 */
public final class ReferralsLoadingReducer extends Lambda implements Function1 {
    /**
     * Shared instances for the two reducer kinds; they hold no state, so one instance of each is
     * enough.
     */
    public static final ReferralsLoadingReducer LOADING_STARTED = new ReferralsLoadingReducer(0);
    public static final ReferralsLoadingReducer LOADING_FINISHED = new ReferralsLoadingReducer(1);
    public final int kind;

    public ReferralsLoadingReducer(int kind) {
        super(1);
        this.kind = kind;
    }


    /**
     * Any kind other than 0 falls into the default branch and clears the flag, so only kind 0 sets
     * it.
     */
    public final ReferralsCommonState reduce(SimpleContext context) {
        int kind = this.kind;
        ReferralsCommonState result;
        switch (kind) {
            case 0:
                f6_2.n("$this$reduce", context);
                // Mask 2 keeps the old buttonText while isLoading is set to true; a state with
                // isLoading false and some text becomes isLoading true with the same text.
                result = ReferralsCommonState.copy((ReferralsCommonState) context.state,
                        true, null, 2
                );
                break;
            default:
                f6_2.n("$this$reduce", context);
                // Same mask, so only isLoading changes, here to false.
                result = ReferralsCommonState.copy((ReferralsCommonState) context.state,
                        false, null, 2
                );
        }


        return result;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object result;
        switch (kind) {
            case 0:
                result = this.reduce((SimpleContext) arg);
                break;
            case 1:
                result = this.reduce((SimpleContext) arg);
                break;
            default:
                Fragment fragment = (Fragment) arg;
                f6_2.n("fragment", fragment);
                // requireView throws IllegalStateException if the fragment has no view yet, so
                // binding must happen after its view is created.
                View view = fragment.requireView();
                // id always holds the resource being searched, so when a lookup fails the error
                // below names the first view that was not found.
                int id = R.id.btn_referrals_common_share;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.id.fcv_referrals_common;
                    FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                    if (container != null) {
                        id = R.id.layout_referrals_progress;
                        View progressView = ViewBindings.findChildViewById(view, id);
                        if (progressView != null) {
                            // The progress layout is bound as its own ContentBinding before the
                            // screen binding is built around the root ConstraintLayout.
                            ContentBinding progressBinding = ContentBinding.bind(progressView);
                            result = new ButtonScreenBinding((ConstraintLayout) view, button, progressBinding);
                            break;
                        }
                    }
                }

                // Reached only when one of the three lookups returns null; the resource name makes
                // the missing view clear in the message.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        return result;
    }
}
