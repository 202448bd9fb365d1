/*
 * One-argument callback for the order details sheet whose action depends on id. Id 0 forwards a
 * list, such as the location permission result, to the view model as a LoadOrderIfNeeded intent.
 * Id 1 renders an OrderDetailsState into the sheet's content and footer bindings. Any other id
 * takes a Boolean and shows or hides the progress overlay. Every branch returns Unit and works
 * through the owner sheet.
 */
package app.orderdetails;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import runtime.ViewTask;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import display.FileUtils;
import async.CoroutineUtils;
import dates.DateFormatter;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import orderbinding.BottomSheetBinding;
import corebinding.MapControlsBinding;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import ui.order.OrderBadgeItem;
import addressutils.AddressFormatter;
import views.ViewTasks;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class OrderDetailsObserver extends Lambda implements
        Function1 {
    public final int id;
    public final OrderDetailsSheet owner;

    public OrderDetailsObserver(OrderDetailsSheet orderDetailsSheet, int i) {
        super(1);
        this.id = i;
        this.owner = orderDetailsSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        // Stays null unless the state carries orderInfo; a null value hides the content and leaves
        // its text views untouched.
        OrderModel orderModel = null;
        OrderDetailsSheet orderDetailsSheet = this.owner;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                OrderDetailsViewModel orderDetailsViewModel = orderDetailsSheet.viewModel;
                orderDetailsViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(orderDetailsViewModel, new LoadOrderIfNeeded(list, orderDetailsViewModel, null));
                return unit;
            case 1:
                OrderDetailsState orderDetailsState = (OrderDetailsState) obj;
                Intrinsics.checkNotNullParameter(orderDetailsState, "model");
                OrderInfo orderInfo = orderDetailsState.orderInfo;
                if (orderInfo != null) {
                    orderDetailsSheet.getClass();
                    orderModel = orderInfo.order;
                }
                BottomSheetBinding bottomSheetBinding = orderDetailsSheet.contentBinding;
                RelativeLayout root = bottomSheetBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                boolean z = false;
                // The content root is visible only while an order is present; when the order is
                // absent, the old texts remain but are hidden.
                CoroutineUtils.setVisible(root, orderModel != null);
                Fragment fragment = orderDetailsSheet.fragment;
                // orderModel is non-null only when orderInfo is, so orderInfo can be read inside
                // this block.
                if (orderModel != null) {
                    TextView textView = bottomSheetBinding.tvOrderDetailsBadge;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvOrderDetailsBadge");
                    // The badge view is shown only when there is a badge, and it is styled from
                    // that badge through FileUtils.applyBadge.
                    CoroutineUtils.setVisible(textView, orderInfo.badge != null);
                    OrderBadgeItem orderBadgeItem = orderInfo.badge;
                    if (orderBadgeItem != null) {
                        FileUtils.applyBadge(textView, orderBadgeItem);
                    }
                    bottomSheetBinding.professionText.setText(orderModel.profession);
                    bottomSheetBinding.costText.setText(com.google.android.play.core.appupdate.b_2.F(orderModel.cost.getValue(), true));
                    bottomSheetBinding.dateText.setText(DateFormatter.formatRange(fragment.requireContext(), orderModel.startDateTime, orderModel.endDateTime));
                    OrderModel.AddressModel address = orderModel.address;
                    String formatAddress = AddressFormatter.formatAddress(address, fragment.requireContext());
                    bottomSheetBinding.addressText.setText(formatAddress);
                    TextView textView2 = bottomSheetBinding.addressCommentText;
                    String str = address.comment;
                    textView2.setText(str);
                    // The address comment line is hidden whenever StringUtils.isBlank reports the
                    // comment as blank.
                    CoroutineUtils.setVisible(textView2, !StringUtils.isBlank(str));
                    bottomSheetBinding.requirementsText.setText(orderModel.requirements);
                }
                MapControlsBinding mapControlsBinding = orderDetailsSheet.buttonsBinding;
                ConstraintLayout footerRoot = (ConstraintLayout) mapControlsBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(footerRoot, "getRoot(...)");
                FooterState footerState = orderDetailsState.footerState;
                // The footer is hidden entirely when the state has no FooterState, and the buttons
                // and description are then left as they were.
                CoroutineUtils.setVisible(footerRoot, footerState != null);
                if (footerState != null) {
                    MaterialButton materialButton = (MaterialButton) mapControlsBinding.btnOrderDetailsPositive;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "btnOrderDetailsPositive");
                    ButtonState buttonState = footerState.positiveButtonState;
                    // Each button takes its enabled flag, visibility and label from its
                    // ButtonState; a button whose isPresent is false is hidden even if it is
                    // enabled.
                    materialButton.setEnabled(buttonState.isEnabled);
                    CoroutineUtils.setVisible(materialButton, buttonState.isPresent);
                    materialButton.setText(StringResourceKt.resolveString(fragment.requireContext(), buttonState.text));
                    MaterialButton materialButton2 = (MaterialButton) mapControlsBinding.btnOrderDetailsNegative;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "btnOrderDetailsNegative");
                    ButtonState buttonState2 = footerState.negativeButtonState;
                    materialButton2.setEnabled(buttonState2.isEnabled);
                    CoroutineUtils.setVisible(materialButton2, buttonState2.isPresent);
                    materialButton2.setText(StringResourceKt.resolveString(fragment.requireContext(), buttonState2.text));
                    String resolveString = StringResourceKt.resolveString(fragment.requireContext(), footerState.statusDescription);
                    TextView textView3 = (TextView) mapControlsBinding.statusDescriptionText;
                    textView3.setText(resolveString);
                    // The description view is shown only when the resolved text has at least one
                    // character.
                    if (resolveString.length() > 0) {
                        z = true;
                    }
                    CoroutineUtils.setVisible(textView3, z);
                }
                RelativeLayout relativeLayout = bottomSheetBinding.root;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                // A ViewTask for the root and the sheet is attached on every render, whether or
                // not an order or footer is shown.
                ViewTasks.attach(relativeLayout, new ViewTask(relativeLayout, orderDetailsSheet, 19));
                return unit;
            default:
                // Any id other than 0 and 1 expects a Boolean; a null argument throws
                // NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BottomSheetBinding bottomSheetBinding2 = orderDetailsSheet.contentBinding;
                FrameLayout frameLayout = bottomSheetBinding2.flOrderDetailsProgress;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flOrderDetailsProgress");
                CoroutineUtils.setVisible(frameLayout, booleanValue);
                return unit;
        }
    }
}
