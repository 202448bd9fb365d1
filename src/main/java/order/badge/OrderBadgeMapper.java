/*
 * Picks the status badge for an order, each with its own text, colours and icon: confirmation,
 * fulfilment or acceptance. It returns null when none of them applies. The checks run in a fixed
 * order and the first matching status wins, so an order that matches several statuses gets the
 * earliest badge.
 */
package order.badge;

import kotlin.jvm.internal.Intrinsics;

import helpers.FileUtils;

import java.time.ZonedDateTime;

import orderstatus.OrderStatusChecks;

import ru.zalsavel.core.data.DateConversion;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

import taxi.protaxi.R;

import ui.order.OrderBadgeItem;

public final class OrderBadgeMapper {
    public static OrderBadgeItem toBadge(OrderModel order, boolean forBidsList) {
        OrderBadgeItem orderBadgeItem;
        // Throws at once on a null order.
        Intrinsics.checkNotNullParameter(order, "order");
        OrderModel.ActionModel actionModel = order.action;
        // Without an action there is no badge, whatever the status.
        if (actionModel == null) {
            return null;
        }
        if (OrderStatusChecks.isOnConfirmation(order)) {
            // Outside the bids list, an order on confirmation gets no badge, and the later status
            // checks are not tried for it.
            if (!forBidsList) {
                return null;
            }
            StringResource confirmationResource = StringResourceKt.ofInt(R.string.order_on_confirmation);
            orderBadgeItem = new OrderBadgeItem(confirmationResource, R.attr.colorSecondary4, R.attr.colorOnSecondary, R.drawable.ic_order_badge_confirmation);
        } else if (OrderStatusChecks.isAwaitingFulfilment(order)) {
            // The deadline comes from the action. A missing deadline becomes an empty string
            // argument, so the title still formats but shows no time.
            ZonedDateTime untilDate = actionModel.untilDate;
            Object formattedDate = untilDate != null
                    ? com.google.android.play.core.appupdate.b_2.o(untilDate, DateConversion.DISPLAY_TIME) : null;
            StringResource.IntResource fulfilmentResource = new StringResource.IntResource(
                    FileUtils.argsOf(formattedDate != null ? formattedDate : ""), R.string.orders_common_fulfilment_confirmation_badge_title);
            orderBadgeItem = new OrderBadgeItem(fulfilmentResource, R.attr.colorSecondary10, R.attr.colorOnSecondary2, R.drawable.ic_order_badge_approve);
        } else {
            // An order that matches none of the three statuses gets no badge.
            if (!OrderStatusChecks.isAwaitingAcceptance(order)) {
                return null;
            }
            // Handles the deadline the same way as the fulfilment branch, but with the acceptance
            // title, colours and icon.
            ZonedDateTime untilDate = actionModel.untilDate;
            Object formattedDate = untilDate != null
                    ? com.google.android.play.core.appupdate.b_2.o(untilDate, DateConversion.DISPLAY_TIME) : null;
            StringResource.IntResource acceptationResource = new StringResource.IntResource(
                    FileUtils.argsOf(formattedDate != null ? formattedDate : ""), R.string.orders_common_acceptation_badge_title);
            orderBadgeItem = new OrderBadgeItem(acceptationResource, R.attr.colorSecondary9, R.attr.colorOnSecondary, R.drawable.ic_order_badge_bid);
        }
        return orderBadgeItem;
    }
}
