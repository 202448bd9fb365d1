/*
 * One lambda class serving two jobs, chosen by kind. Kinds 0 to 3, the four shared instances, are
 * state reducers that copy DeviceTrustingState from a SimpleContext with a new loading state. Any
 * other kind treats its argument as a Fragment and builds a ContentBinding from that fragment's
 * view. Each reducer changes only loadingState and leaves the rest of the state as it was.
 */
package app.gartavo;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import app.binding.content.ContentBinding;

import androidx.viewbinding.ViewBindings;

import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core.view.SecondaryProgressButton;
import ru.zalsavel.feature_devices_impl.presentation.trusting.DeviceTrustingState$LoadingState;

import taxi.protaxi.R;

import app.context.SimpleContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceTrustingDispatcher extends Lambda implements Function1 {
    /**
     * Shared reducers: approving, idle, rejecting and clearing are kinds 0, 1, 2 and 3.
     */
    public static final DeviceTrustingDispatcher approving = new DeviceTrustingDispatcher(0);
    public static final DeviceTrustingDispatcher idle = new DeviceTrustingDispatcher(1);
    public static final DeviceTrustingDispatcher rejecting = new DeviceTrustingDispatcher(2);
    public static final DeviceTrustingDispatcher clearing = new DeviceTrustingDispatcher(3);
    /**
     * Selects the behaviour of both reduce and invoke; it is fixed at construction.
     */
    public final int kind;

    public DeviceTrustingDispatcher(int kind) {
        // Arity 1 is passed for every kind, since both the reducers and the binding builder take
        // one argument.
        super(1);
        this.kind = kind;
    }

    /**
     * Maps kind to loading state: 0 gives APPROVING, 2 gives REJECTING, and 1, 3 and any other
     * kind give NONE, so idle and clearing produce identical states.
     */
    public final DeviceTrustingState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                // Each branch checks the context for null before reading its state and throws if
                // it is missing.
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DeviceTrustingState.copyWithLoadingState((DeviceTrustingState) simpleContext.state, DeviceTrustingState$LoadingState.APPROVING);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DeviceTrustingState.copyWithLoadingState((DeviceTrustingState) simpleContext.state, DeviceTrustingState$LoadingState.NONE);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DeviceTrustingState.copyWithLoadingState((DeviceTrustingState) simpleContext.state, DeviceTrustingState$LoadingState.REJECTING);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DeviceTrustingState.copyWithLoadingState((DeviceTrustingState) simpleContext.state, DeviceTrustingState$LoadingState.NONE);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 all go to reduce, which does the per-kind switch itself; only a kind
        // outside that range reaches the view-binding branch.
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so this branch must run
                // after the view is created.
                View viewFindViewById = fragment.requireView();
                // i always holds the id currently being looked up, so the exception at the end can
                // name exactly the view that was missing.
                int i = R.id.btn_device_trusting_approve;
                SecondaryProgressButton secondaryProgressButton = (SecondaryProgressButton) ViewBindings.findChildViewById(viewFindViewById, R.id.btn_device_trusting_approve);
                if (secondaryProgressButton != null) {
                    i = R.id.btn_device_trusting_reject;
                    FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(viewFindViewById, R.id.btn_device_trusting_reject);
                    if (filledProgressButton != null) {
                        i = R.id.tv_device_trusting_device_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewFindViewById, R.id.tv_device_trusting_device_title);
                        if (textView != null) {
                            i = R.id.tv_device_trusting_device_value;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewFindViewById, R.id.tv_device_trusting_device_value);
                            if (textView2 != null) {
                                i = R.id.tv_device_trusting_location_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewFindViewById, R.id.tv_device_trusting_location_title);
                                if (textView3 != null) {
                                    i = R.id.tv_device_trusting_location_value;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewFindViewById, R.id.tv_device_trusting_location_value);
                                    if (textView4 != null) {
                                        i = R.id.tv_device_trusting_login_date_title;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewFindViewById, R.id.tv_device_trusting_login_date_title);
                                        if (textView5 != null) {
                                            i = R.id.tv_device_trusting_login_date_value;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewFindViewById, R.id.tv_device_trusting_login_date_value);
                                            if (textView6 != null) {
                                                i = R.id.tv_device_trusting_subtitle;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewFindViewById, R.id.tv_device_trusting_subtitle);
                                                if (textView7 != null) {
                                                    i = R.id.tv_device_trusting_title;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewFindViewById, R.id.tv_device_trusting_title);
                                                    if (textView8 != null) {
                                                        // Only the root, both buttons, the three value views
                                                        // and the subtitle go into the binding; the four
                                                        // title views are looked up only to confirm they
                                                        // exist. The root must be a ConstraintLayout, or the
                                                        // cast fails.
                                                        return new ContentBinding((ConstraintLayout) viewFindViewById, secondaryProgressButton, filledProgressButton, textView2, textView4, textView6, textView7);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if tv_device_trusting_location_value is absent, i was set to that id
                // just before its lookup, so the message ends with that id's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(viewFindViewById.getResources().getResourceName(i)));
        }
    }
}
