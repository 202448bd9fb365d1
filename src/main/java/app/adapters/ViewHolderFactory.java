/*
 * Builds the view or view binding for one referral list row, with the layout chosen by an index
 * fixed at construction. Indices 0, 1, 2, 3 and 6 take a LayoutInflater and a parent ViewGroup and
 * inflate a fixed layout without attaching it to the parent. They then look up required children
 * with ViewBindings.findChildViewById and wrap them in a binding object. Indices 4 and 5 instead
 * take a parent and a layout resource id and return the bare inflated View. Seven shared instances
 * are created once in the static block, and invoke casts its arguments to the types its index
 * expects.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import bindings2.ButtonTextBinding;
import bindings2.ProgressBinding;
import bindings2.ReferralItemBinding;
import bindings2.TextBinding;
import bindings2.TwoTextBinding;

import kotlin.jvm.functions.Function2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

public final class ViewHolderFactory extends Lambda implements Function2 {

    public static final ViewHolderFactory referralHolderFactory;
    public static final ViewHolderFactory filterHolderFactory;
    public static final ViewHolderFactory progressHolderFactory;
    public static final ViewHolderFactory progressTextHolderFactory;
    public static final ViewHolderFactory inflatingHolderFactory4;
    public static final ViewHolderFactory inflatingHolderFactory5;
    public static final ViewHolderFactory emptyHintHolderFactory;

    /**
     * Read on each invoke. Values 0 to 5 pick their own branch, and every other value runs the
     * empty-hint branch.
     */
    public final int index;


    static {
        referralHolderFactory = new ViewHolderFactory(0);
        filterHolderFactory = new ViewHolderFactory(1);
        progressHolderFactory = new ViewHolderFactory(2);
        progressTextHolderFactory = new ViewHolderFactory(3);
        inflatingHolderFactory4 = new ViewHolderFactory(4);
        inflatingHolderFactory5 = new ViewHolderFactory(5);
        emptyHintHolderFactory = new ViewHolderFactory(6);
    }

    public ViewHolderFactory(final int index) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2);
        this.index = index;
    }

    public final View inflateItem(final ViewGroup parent, final int layout) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent gives the view the parent's layout params, while attachToRoot false
        // keeps the view from being added to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // Throws if inflate returned null. The string is only the label used in that error.
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
        return view;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int index = this.index;
        switch (index) {
            case 0:
                final LayoutInflater layoutInflater = (LayoutInflater) obj;
                final ViewGroup parent = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The root is later cast to LinearLayout, so this layout's root view must be one.
                View rootView = layoutInflater.inflate(R.layout.item_referral, parent, false);
                // i holds the id currently being looked up, so a failed lookup reports that id.
                // For example, if the name TextView is missing, i is tv_referral_name when the
                // throw is reached.
                int i = R.id.lpi_referral_progress;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.lpi_referral_progress);
                // Each lookup runs only after the previous one succeeds, so the first missing
                // child ends the chain.
                if (progressIndicator != null) {
                    i = R.id.tv_referral_date_limit;
                    TextView dateLimit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_referral_date_limit);
                    if (dateLimit != null) {
                        i = R.id.tv_referral_name;
                        TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_referral_name);
                        if (name != null) {
                            i = R.id.tv_referral_status;
                            TextView status = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_referral_status);
                            if (status != null) {
                                LinearLayout linearLayout = (LinearLayout) rootView;
                                ReferralItemBinding binding = new ReferralItemBinding(linearLayout, progressIndicator, dateLimit, name, status);
                                return binding;
                            }
                        }
                    }
                }
                // Reached only when a required child was not found. getResourceName turns the last
                // id tried into its resource name for the error message.
                String resourceName = rootView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                final LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                final ViewGroup parent1 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent1, "parent");
                View rootView2 = layoutInflater2.inflate(R.layout.item_referrals_invitees_filter, parent1, false);
                // Follows the same required-child chain as case 0: the button first, then the
                // count TextView, then the title TextView.
                int i2 = R.id.btn_referrals_invitees_filter;
                MaterialButton btn = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.btn_referrals_invitees_filter);
                if (btn != null) {
                    i2 = R.id.tv_referrals_invitees_filter_count;
                    TextView count = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_referrals_invitees_filter_count);
                    if (count != null) {
                        i2 = R.id.tv_referrals_invitees_filter_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_referrals_invitees_filter_title);
                        if (title != null) {
                            // The title must be present to reach this line, but only the root, the
                            // button and the count are passed to the binding.
                            ButtonTextBinding binding3 =  new ButtonTextBinding((LinearLayout) rootView2, btn, count);
                            return binding3;
                        }
                    }
                }
                String name2 = rootView2.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(name2));
            case 2:
                final LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                final ViewGroup parent2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent2, "parent");
                View rootView3 = layoutInflater3.inflate(R.layout.item_referrals_progress, parent2, false);
                // Fails fast on a null inflate result. The root itself is the only view in this
                // layout.
                if (rootView3 == null) {
                    throw new NullPointerException("rootView");
                }
                LinearProgressIndicator progressBar = (LinearProgressIndicator) rootView3;
                // The progress indicator root is passed as both constructor arguments.
                ProgressBinding binding = new ProgressBinding(progressBar, progressBar);
                return binding;
            case 3:
                final LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                final ViewGroup parent3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent3, "parent");
                View rootView4 = layoutInflater4.inflate(R.layout.item_referrals_progress_text, parent3, false);
                if (rootView4 == null) {
                    throw new NullPointerException("rootView");
                }
                TextView progressBar2 = (TextView) rootView4;
                // The root TextView fills both constructor slots, as in case 2.
                TwoTextBinding binding2 = new TwoTextBinding(progressBar2, progressBar2);
                return binding2;
            case 4:
                // Here the second argument is a layout id boxed as a Number, for example an
                // Integer that is unboxed through intValue, and the result is a plain View rather
                // than a binding.
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 5:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            // Index 6 and every unlisted index reach here.
            default:
                final LayoutInflater layoutInflater5 = (LayoutInflater) obj;
                final ViewGroup parent4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater5, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent4, "parent");
                View rootView5 = layoutInflater5.inflate(R.layout.item_referrals_invitees_filter_empty_hint, parent4, false);
                if (rootView5 == null) {
                    throw new NullPointerException("rootView");
                }
                TextView progressBar3 = (TextView) rootView5;
                // The root TextView is the only view wrapped.
                TextBinding binding4 = new TextBinding(progressBar3);
                return binding4;
        }
    }
}
