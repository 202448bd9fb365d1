/*
 * Configures a dialog at the moment it is shown, and the variant picks one of six setups: one
 * wires the positive button of a text input alert, four expand a Material bottom sheet for a
 * screen, and one starts lifecycle-bound work for order details. The constructor stores two
 * objects whose real types depend on the variant. onShow casts them back, so a caller must pass
 * them in the order that variant expects or the cast throws ClassCastException. The dialog being
 * set up comes from these stored objects, not from the onShow argument.
 */
package app.dialogs.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;
import app.orderdetails.StickyFooterAttacher;

import actions.BooleanProvider;

import c7.f6_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import extensions.CoroutineUtils;
import kotlin.reflect.KProperty;

import ru.zalsavel.core.presentation.dialog.input.TextInputDialog;
import ru.zalsavel.feature_acquiring_impl.presentation.AcquiringFragment;
import ru.zalsavel.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import ru.zalsavel.feature_referrals.presentation.list.dialog.ReferralsTermsDialog;
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;

import taxi.protaxi.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    /** Selects which dialog setup runs. */
    public final int variant;

    /**
     * Typed as a context menu listener because Dialog and Fragment both implement that interface,
     * so one field can hold either. It holds the dialog in every variant except 3, where it holds
     * the fragment.
     */
    public final View.OnCreateContextMenuListener first;

    /**
     * The owner that pairs with first; in variant 3 this is the Dialog.
     */
    public final View.OnCreateContextMenuListener second;

    public DialogShowListener(View.OnCreateContextMenuListener first, View.OnCreateContextMenuListener second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View.OnCreateContextMenuListener second = this.second;
        View.OnCreateContextMenuListener first = this.first;
        switch (this.variant) {
            case 0:
                AlertDialog alertDialog = (AlertDialog) first;
                TextInputDialog textInputDialog = (TextInputDialog) second;
                f6_2.n("$dialog", alertDialog);
                f6_2.n("this$0", textInputDialog);
                // getButton returns the button only after the dialog has been created, so this
                // wiring waits for onShow; called earlier it yields null. The click action is then
                // built around the text input dialog.
                Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                f6_2.l("getButton(...)", button);
                CoroutineUtils.setOnClick(button, new BooleanProvider(8, textInputDialog));
                break;
            case 1:
                Dialog dialog = (Dialog) first;
                AcquiringFragment acquiringFragment = (AcquiringFragment) second;
                KProperty[] properties = AcquiringFragment.bindingProperties;
                f6_2.n("$dialog", dialog);
                f6_2.n("this$0", acquiringFragment);
                // design_bottom_sheet is the sheet container inside a Material BottomSheetDialog;
                // if the dialog lacks it, findViewById returns null and the next line throws.
                View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                // -1 is MATCH_PARENT, so the sheet takes the full height of its parent.
                bottomSheet.getLayoutParams().height = -1;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // State 3 is STATE_EXPANDED; with skipCollapsed set, hiding goes straight from
                // expanded to hidden without stopping at the peek height.
                behavior.setState(3);
                behavior.setHideable(true);
                behavior.setSkipCollapsed(true);
                // Turning off dragging stops the user from swiping the sheet down, while hideable
                // still lets code hide it.
                behavior.setDraggable(false);
                // Peek height equals the screen height in pixels, e.g. 2340 on a 2340-pixel-tall
                // display, so even the collapsed sheet covers the whole screen.
                behavior.setPeekHeight(acquiringFragment.getResources().getDisplayMetrics().heightPixels);
                break;
            case 2:
                Dialog dialog2 = (Dialog) first;
                ApplicationDetailsDialogFragment applicationDetailsDialogFragment = (ApplicationDetailsDialogFragment) second;
                KProperty[] properties2 = ApplicationDetailsDialogFragment.bindingProperties;
                f6_2.n("$dialog", dialog2);
                f6_2.n("this$0", applicationDetailsDialogFragment);
                // Variants 2, 4 and 5 repeat variant 1's first three behavior steps. They leave
                // the layout height, draggability and the peek height untouched.
                BottomSheetBehavior behavior2 = BottomSheetBehavior.from(dialog2.findViewById(R.id.design_bottom_sheet));
                f6_2.l("from(...)", behavior2);
                behavior2.setState(3);
                behavior2.setHideable(true);
                behavior2.setSkipCollapsed(true);
                break;
            case 3:
                // The argument order is reversed here: first is the fragment and second is the
                // dialog.
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) first;
                Dialog dialog3 = (Dialog) second;
                KProperty[] properties3 = OrderDetailsFragment.bindingProperties;
                f6_2.n("this$0", orderDetailsFragment);
                f6_2.n("$dialog", dialog3);
                LifecycleCoroutineScope flowScope = LifecycleOwnerKt.getLifecycleScope(orderDetailsFragment);
                StickyFooterAttacher block = new StickyFooterAttacher(dialog3, orderDetailsFragment);
                // The fragment's lifecycle scope cancels this work when the fragment is destroyed,
                // and launchWhenStarted runs the block only while the lifecycle is at least
                // STARTED.
                flowScope.launchWhenStarted(new StickyFooterLaunch(block));
                break;
            case 4:
                Dialog dialog4 = (Dialog) first;
                ReferralsTermsDialog referralsTermsDialog = (ReferralsTermsDialog) second;
                KProperty[] properties4 = ReferralsTermsDialog.bindingProperties;
                f6_2.n("$dialog", dialog4);
                f6_2.n("this$0", referralsTermsDialog);
                BottomSheetBehavior behavior4 = BottomSheetBehavior.from(dialog4.findViewById(R.id.design_bottom_sheet));
                f6_2.l("from(...)", behavior4);
                behavior4.setState(3);
                behavior4.setHideable(true);
                behavior4.setSkipCollapsed(true);
                break;
            // Covers variant 5 and any other value not matched above, negatives included.
            default:
                Dialog dialog5 = (Dialog) first;
                WithdrawalConditionFragment withdrawalConditionFragment = (WithdrawalConditionFragment) second;
                KProperty[] properties5 = WithdrawalConditionFragment.bindingProperties;
                f6_2.n("$dialog", dialog5);
                f6_2.n("this$0", withdrawalConditionFragment);
                BottomSheetBehavior behavior5 = BottomSheetBehavior.from(dialog5.findViewById(R.id.design_bottom_sheet));
                f6_2.l("from(...)", behavior5);
                behavior5.setState(3);
                behavior5.setHideable(true);
                behavior5.setSkipCollapsed(true);
                break;
        }
    }
}
