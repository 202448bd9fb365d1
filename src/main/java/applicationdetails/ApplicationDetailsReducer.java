/*
 * The variant picks one of two roles. Variants 0 to 4, the five shared constants, are Orbit reduce
 * blocks that derive the next ApplicationDetailsState from the current one through copy$default.
 * Any other variant treats its argument as the details Fragment and binds its view into an
 * ApplicationDetailsLayoutBinding. It looks up each required child by ID in a fixed order and
 * fails with a NullPointerException that names the first missing view. The reducers never touch
 * views and the binder never reads state, so the two roles share only the variant switch.
 */
package applicationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import applicationsbinding.ApplicationDetailsLayoutBinding;

import c7.f6_2;

import com.google.android.material.button.MaterialButton;

import corebinding.MapControlsBinding;

import requisites.RequisiteBinding;

import taxi.protaxi.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class ApplicationDetailsReducer extends Lambda implements Function1 {

    /**
     * Selects the branch in both reduceState and invoke: 0 to 4 reduce state, and anything else
     * binds views.
     */
    public final int variant;

    /**
     * Variant 0 sets isLoading to true and keeps isReceiptActive, so (true, false) becomes (true,
     * true).
     */
    public static final ApplicationDetailsReducer SHOW_RECEIPT_LOADING = new ApplicationDetailsReducer(0);
    /**
     * Variant 1 keeps isReceiptActive and clears isLoading, so (true, true) becomes (true, false).
     */
    public static final ApplicationDetailsReducer HIDE_RECEIPT_IDLE = new ApplicationDetailsReducer(1);
    /**
     * Variant 2 gives the same result as variant 0: isReceiptActive is kept and isLoading is set
     * to true.
     */
    public static final ApplicationDetailsReducer SHOW_RECEIPT_IDLE = new ApplicationDetailsReducer(2);
    /**
     * Variant 3 uses mask 2, which keeps isLoading and forces isReceiptActive to false, so (true,
     * true) becomes (false, true); the boolean passed in is ignored.
     */
    public static final ApplicationDetailsReducer HIDE_RECEIPT_KEEP_LOADING = new ApplicationDetailsReducer(3);
    /**
     * Variant 4 gives the same result as variant 1: isReceiptActive is kept and isLoading is set
     * to false.
     */
    public static final ApplicationDetailsReducer HIDE_RECEIPT_ALT = new ApplicationDetailsReducer(4);

    public ApplicationDetailsReducer(int i2) {
        super(1);
        this.variant = i2;
    }

    /**
     * Always returns a new state and never changes the current one. Variant 4 and any higher value
     * reach the default branch, which gives the variant-1 result.
     */
    public final ApplicationDetailsState reduceState(SimpleContext simpleContext) {
        switch (variant) {
            case 0:
                f6_2.n("$this$reduce", simpleContext);
                return ApplicationDetailsState.copy$default((ApplicationDetailsState) simpleContext.getState(), true, 1);
            case 1:
                f6_2.n("$this$reduce", simpleContext);
                return ApplicationDetailsState.copy$default((ApplicationDetailsState) simpleContext.getState(), false, 1);
            case 2:
                f6_2.n("$this$reduce", simpleContext);
                return ApplicationDetailsState.copy$default((ApplicationDetailsState) simpleContext.getState(), true, 1);
            case 3:
                f6_2.n("$this$reduce", simpleContext);
                return ApplicationDetailsState.copy$default((ApplicationDetailsState) simpleContext.getState(), false, 2);
            default:
                f6_2.n("$this$reduce", simpleContext);
                return ApplicationDetailsState.copy$default((ApplicationDetailsState) simpleContext.getState(), false, 1);
        }
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (variant) {
            case 0:
                return reduceState((SimpleContext) obj);
            case 1:
                return reduceState((SimpleContext) obj);
            case 2:
                return reduceState((SimpleContext) obj);
            case 3:
                return reduceState((SimpleContext) obj);
            case 4:
                return reduceState((SimpleContext) obj);
            default: {
                // Only a variant above 4, which none of the constants has, reaches this branch.
                // The Fragment's view must already exist, because requireView throws an
                // IllegalStateException otherwise.
                Fragment fragment = (Fragment) obj;
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                // i2 is set to each ID just before that ID is looked up, so when a lookup returns
                // null the final throw names exactly that view. For example, a missing amount text
                // reports tv_application_amount.
                int i2 = R.id.btn_application_details_annul_receipt;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_application_details_annul_receipt);
                missingView: {
                    if (materialButton != null) {
                        i2 = R.id.ib_application_header_close;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, R.id.ib_application_header_close);
                        if (imageView != null) {
                            i2 = R.id.iv_application_header_status;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.iv_application_header_status);
                            if (imageView2 != null) {
                                i2 = R.id.layout_application_details_progress;
                                View findChildView = ViewBindings.findChildViewById(requireView, R.id.layout_application_details_progress);
                                if (findChildView != null) {
                                    // The progress container is wrapped through
                                    // MapControlsBinding.bind, while the receipt container below
                                    // is assembled here one view at a time.
                                    MapControlsBinding bind = MapControlsBinding.bind(findChildView);
                                    i2 = R.id.layout_application_details_receipt;
                                    View findChildView2 = ViewBindings.findChildViewById(requireView, R.id.layout_application_details_receipt);
                                    if (findChildView2 != null) {
                                        // Views missing inside the receipt layout are reported against that layout.
                                        int receiptViewId = R.id.iv_application_bank_receipt_icon;
                                        // These three lookups search inside findChildView2, not
                                        // the root, so the IDs only need to exist within the
                                        // receipt layout.
                                        ImageView receiptIcon = (ImageView) ViewBindings.findChildViewById(findChildView2, R.id.iv_application_bank_receipt_icon);
                                        if (receiptIcon != null) {
                                            receiptViewId = R.id.iv_application_details_receipt_arrow;
                                            ImageView receiptArrow = (ImageView) ViewBindings.findChildViewById(findChildView2, R.id.iv_application_details_receipt_arrow);
                                            if (receiptArrow != null) {
                                                receiptViewId = R.id.tv_application_details_receipt_title;
                                                TextView receiptTitle = (TextView) ViewBindings.findChildViewById(findChildView2, R.id.tv_application_details_receipt_title);
                                                if (receiptTitle != null) {
                                                    // The receipt layout's root must be a
                                                    // ConstraintLayout for this cast. Its icon, arrow
                                                    // and title become the binding's receipt section.
                                                    MapControlsBinding mapControlsBinding = new MapControlsBinding((ConstraintLayout) findChildView2, receiptIcon, receiptArrow, receiptTitle, 1);
                                                    i2 = R.id.layout_application_details_requisite_from;
                                                    View findChildView3 = ViewBindings.findChildViewById(requireView, R.id.layout_application_details_requisite_from);
                                                    if (findChildView3 != null) {
                                                        RequisiteBinding requisiteBinding = RequisiteBinding.bind(findChildView3);
                                                        i2 = R.id.layout_application_details_requisite_to;
                                                        View findChildView4 = ViewBindings.findChildViewById(requireView, R.id.layout_application_details_requisite_to);
                                                        if (findChildView4 != null) {
                                                            RequisiteBinding requisiteBinding2 = RequisiteBinding.bind(findChildView4);
                                                            i2 = R.id.tv_application_additional_info_description;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_additional_info_description);
                                                            if (textView != null) {
                                                                i2 = R.id.tv_application_amount;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_amount);
                                                                if (textView2 != null) {
                                                                    i2 = R.id.tv_application_details_title_from;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_details_title_from);
                                                                    if (textView3 != null) {
                                                                        i2 = R.id.tv_application_details_title_to;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_details_title_to);
                                                                        if (textView4 != null) {
                                                                            i2 = R.id.tv_application_header_date;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_header_date);
                                                                            if (textView5 != null) {
                                                                                i2 = R.id.tv_application_title;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_title);
                                                                                if (textView6 != null) {
                                                                                    i2 = R.id.v_application_details_divider;
                                                                                    // The first divider must be present, but it is only
                                                                                    // checked and is not kept in the binding.
                                                                                    if (ViewBindings.findChildViewById(requireView, R.id.v_application_details_divider) != null) {
                                                                                        i2 = R.id.v_application_header;
                                                                                        View findChildView5 = ViewBindings.findChildViewById(requireView, R.id.v_application_header);
                                                                                        if (findChildView5 != null) {
                                                                                            i2 = R.id.view_application_details_divider2;
                                                                                            View findChildView6 = ViewBindings.findChildViewById(requireView, R.id.view_application_details_divider2);
                                                                                            if (findChildView6 != null) {
                                                                                                // Every lookup succeeded at this point, and the root
                                                                                                // view must be a ConstraintLayout for this cast.
                                                                                                return new ApplicationDetailsLayoutBinding((ConstraintLayout) requireView, materialButton, imageView, imageView2, bind, mapControlsBinding, requisiteBinding, requisiteBinding2, textView, textView2, textView3, textView4, textView5, textView6, findChildView5, findChildView6);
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
                                                    }
                                                    // A view missing after the receipt section leaves
                                                    // through this label to the outer throw and skips
                                                    // the receipt-specific throw below.
                                                    break missingView;
                                                }
                                            }
                                        }
                                        // Only a missing receipt child arrives here. Its name is
                                        // resolved from receiptViewId through the receipt layout's
                                        // resources, not from i2, which still holds the receipt
                                        // layout's own ID.
                                        String resourceName = findChildView2.getResources().getResourceName(receiptViewId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
                // Covers a missing top-level view, whether it comes before the receipt layout or
                // after it through the break, and names it from i2, the ID of the last attempted
                // lookup.
                String resourceName = requireView.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
