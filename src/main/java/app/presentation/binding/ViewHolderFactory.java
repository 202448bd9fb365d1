/*
 * Builds the view bindings for the list's row types: each shared instance fixes a variant, and
 * invoke inflates that variant's layout from the LayoutInflater and parent it receives and returns
 * the matching binding object. Layouts with required children look each child up by id and throw
 * NullPointerException naming the first one absent. Single-view layouts wrap their root directly.
 * Variants 4, 7 and 14 delegate to inflate for a PaymentCardInputBinding, while variants 6 and 13
 * take two strings and return Unit instead.
 */
package app.presentation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c7.f6_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;

import bindings.PaymentCardInputBinding;
import bindings.TitleBinding;
import bindings.ApplicationBinding;
import bindings.CaptionBinding;
import bindings.DateGroupBinding;
import bindings.TextFieldBinding;
import bindings.EmptinessBinding;
import bindings.SeparatorBinding;
import bindings.PickerBinding;
import bindings.TextGroupBinding;
import bindings.TextHintBinding;

import ru.zalsavel.component.amount_input.AmountInputEditText;
import ru.zalsavel.core_views.view.AppTextInputLayout;

import app.helpers.a_2;
import app.ui.views.SwitchableView;

import taxi.protaxi.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function2 {
    /**
     * Shared instances exist for every variant from 0 to 15 except 13, which can only be reached
     * by constructing one.
     */
    public static final ViewHolderFactory VARIANT_0 = new ViewHolderFactory(0);
    public static final ViewHolderFactory VARIANT_1 = new ViewHolderFactory(1);
    public static final ViewHolderFactory VARIANT_2 = new ViewHolderFactory(2);
    public static final ViewHolderFactory VARIANT_3 = new ViewHolderFactory(3);
    public static final ViewHolderFactory VARIANT_4 = new ViewHolderFactory(4);
    public static final ViewHolderFactory VARIANT_5 = new ViewHolderFactory(5);
    public static final ViewHolderFactory VARIANT_6 = new ViewHolderFactory(6);
    public static final ViewHolderFactory VARIANT_7 = new ViewHolderFactory(7);
    public static final ViewHolderFactory VARIANT_8 = new ViewHolderFactory(8);
    public static final ViewHolderFactory VARIANT_9 = new ViewHolderFactory(9);
    public static final ViewHolderFactory VARIANT_10 = new ViewHolderFactory(10);
    public static final ViewHolderFactory VARIANT_11 = new ViewHolderFactory(11);
    public static final ViewHolderFactory VARIANT_12 = new ViewHolderFactory(12);
    public static final ViewHolderFactory VARIANT_14 = new ViewHolderFactory(14);
    public static final ViewHolderFactory VARIANT_15 = new ViewHolderFactory(15);
    /** The date group row (item_date_group), as the operations screen names it. */
    public static final ViewHolderFactory itemBinding = VARIANT_2;
    /** The operation row (item_application), as the operations screen names it. */
    public static final ViewHolderFactory applicationBinding = VARIANT_0;
    /**
     * Chosen once in the constructor; any number not listed in invoke, including 15, builds the
     * title row.
     */
    public final int variant;

    public ViewHolderFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater layoutInflater;
        ViewGroup viewGroup;
        Unit unit = Unit.INSTANCE;
        // i starts as the variant for the switch and is then reused to hold the id of the child
        // being looked up, so when a lookup comes back null, i still names that child.
        int i = this.variant;
        switch (i) {
            case 0:
                // Each layout case casts p1 to LayoutInflater and p2 to ViewGroup, so arguments of
                // other types throw ClassCastException.
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                // Passing false inflates the row with the parent's layout parameters without
                // adding it to the parent.
                View inflate = layoutInflater.inflate(R.layout.item_application, viewGroup, false);
                i = R.id.iv_application_icon;
                // Children are checked in the order icon, subtitle, sum, title, and the first null
                // stops the chain. Example: if tv_application_sum is absent, i equals
                // R.id.tv_application_sum and the message ends with that id's resource name.
                ImageView icon = (ImageView) a_2.e(inflate, R.id.iv_application_icon);
                if (icon != null) {
                    i = R.id.tv_application_subtitle;
                    TextView subtitle = (TextView) a_2.e(inflate, R.id.tv_application_subtitle);
                    if (subtitle != null) {
                        i = R.id.tv_application_sum;
                        TextView sum = (TextView) a_2.e(inflate, R.id.tv_application_sum);
                        if (sum != null) {
                            i = R.id.tv_application_title;
                            TextView title = (TextView) a_2.e(inflate, R.id.tv_application_title);
                            if (title != null) {
                                // The root is cast to ConstraintLayout, so item_application must
                                // have one at its root.
                                return new ApplicationBinding(
                                        (ConstraintLayout) inflate,
                                        icon,
                                        subtitle,
                                        sum,
                                        title
                                );
                            }
                        }
                    }
                }
                // getResourceName turns the stored id into its package:type/name form for the
                // message.
                String resourceName = inflate.getResources()
                        .getResourceName(
                                i
                        );
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View rootView = layoutInflater.inflate(R.layout.item_caption, viewGroup, false);
                if (rootView != null) {
                    // The root of item_caption must itself be a TextView; any other root type
                    // throws ClassCastException.
                    return new CaptionBinding(
                            (TextView) rootView
                    );
                }
                throw new NullPointerException("rootView");
            case 2:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View rootView2 = layoutInflater.inflate(R.layout.item_date_group, viewGroup, false);
                if (rootView2 != null) {
                    TextView textView = (TextView) rootView2;
                    // The same TextView is passed as both the root and the text view of the
                    // binding.
                    return new DateGroupBinding(textView, textView);
                }
                throw new NullPointerException("rootView");
            case 3:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View inflate2 = layoutInflater.inflate(R.layout.item_date_picker, viewGroup, false);
                // The cast happens before the child lookups, so a root of another type fails with
                // ClassCastException rather than the missing-view message.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                i = R.id.et_date_picker;
                TextInputEditText editText = (TextInputEditText) a_2.e(inflate2, R.id.et_date_picker);
                if (editText != null) {
                    i = R.id.til_date_picker;
                    AppTextInputLayout textInputLayout = (AppTextInputLayout) a_2.e(inflate2, R.id.til_date_picker);
                    if (textInputLayout != null) {
                        i = R.id.view_date_picker;
                        View picker = a_2.e(inflate2, R.id.view_date_picker);
                        if (picker != null) {
                            // Checks run in the order edit text, input layout, then the picker
                            // view, which is kept as a plain View.
                            return new TextFieldBinding(constraintLayout, editText, textInputLayout, picker);
                        }
                    }
                }
                String resourceName2 = inflate2.getResources()
                        .getResourceName(
                                i
                        );
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 4:
                return inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 5:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View rootView3 = layoutInflater.inflate(R.layout.item_emptiness, viewGroup, false);
                if (rootView3 != null) {
                    return new EmptinessBinding(
                            (AppCompatTextView) rootView3
                    );
                }
                throw new NullPointerException("rootView");
            case 6:
                // Variants 6 and 13 accept two Strings, ignore both after the null checks and
                // return Unit; their arguments must be Strings or the casts throw.
                String noName_1 = (String) p1;
                String noName_2 = (String) p2;
                f6_2.n("<anonymous parameter 0>", noName_1);
                f6_2.n("<anonymous parameter 1>", noName_2);
                return unit;
            case 7:
                return inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 8:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                // Only the progress indicator is required; if it is absent, i still holds
                // R.id.cpi_progress for the message.
                View inflate3 = layoutInflater.inflate(R.layout.item_progress, viewGroup, false);
                i = R.id.cpi_progress;
                CircularProgressIndicator spinner = (CircularProgressIndicator) a_2.e(inflate3, R.id.cpi_progress);
                if (spinner != null) {
                    // A SwitchableView, not a generated binding, is returned for the progress row.
                    return new SwitchableView((FrameLayout) inflate3, spinner, 1);
                }
                String resourceName3 = inflate3.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            case 9:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View rootView4 = layoutInflater.inflate(R.layout.item_separator, viewGroup, false);
                if (rootView4 != null) {
                    return new SeparatorBinding(
                            rootView4
                    );
                }
                throw new NullPointerException("rootView");
            case 10:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View inflate4 = layoutInflater.inflate(R.layout.item_sum_input, viewGroup, false);
                i = R.id.et_sum_input;
                // The only required child is the amount field; if it is absent, the error names
                // R.id.et_sum_input.
                AmountInputEditText editText2 = (AmountInputEditText) a_2.e(inflate4, R.id.et_sum_input);
                if (editText2 != null) {
                    // The root AppTextInputLayout fills two parameters of the binding, with the
                    // amount field between them.
                    return new PickerBinding(
                            (AppTextInputLayout) inflate4,
                            editText2,
                            (AppTextInputLayout) inflate4
                    );
                }
                String resourceName4 = inflate4.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
            case 11:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View rootView5 = layoutInflater.inflate(R.layout.item_text_group, viewGroup, false);
                if (rootView5 != null) {
                    TextView textView2 = (TextView) rootView5;
                    // As with the date group row, one TextView serves as both root and text view.
                    return new TextGroupBinding(textView2, textView2);
                }
                throw new NullPointerException("rootView");
            case 12:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                // TextHintBinding builds this row through its own inflate method, so no child
                // lookups happen here.
                return TextHintBinding.inflate(layoutInflater, viewGroup);
            case 13:
                String noName_12 = (String) p1;
                String noName_22 = (String) p2;
                f6_2.n("<anonymous parameter 0>", noName_12);
                f6_2.n("<anonymous parameter 1>", noName_22);
                return unit;
            case 14:
                return inflate((LayoutInflater) p1, (ViewGroup) p2);
            default:
                layoutInflater = (LayoutInflater) p1;
                viewGroup = (ViewGroup) p2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                View rootView6 = layoutInflater.inflate(R.layout.item_title, viewGroup, false);
                // Variant 15 and any unlisted number reach here and inflate item_title, which
                // needs a TextView root.
                if (rootView6 == null) {
                    throw new NullPointerException("rootView");
                }
                return new TitleBinding((TextView) rootView6);
        }
    }

    /**
     * Every branch makes the same PaymentCardInputBinding.inflate call without attaching to the
     * parent, so variants 4, 7 and 14 get identical bindings; the switch just mirrors the variant
     * numbering.
     */
    public final PaymentCardInputBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        switch (this.variant) {
            case 4:
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", parent);
                return PaymentCardInputBinding.inflate(layoutInflater, parent, false);
            case 7:
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", parent);
                return PaymentCardInputBinding.inflate(layoutInflater, parent, false);
            default:
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", parent);
                return PaymentCardInputBinding.inflate(layoutInflater, parent, false);
        }
    }
}
