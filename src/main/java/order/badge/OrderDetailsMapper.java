/*
 * Maps an order to a details row that holds its id, profession, cost value, start and end times,
 * address and optional status badge.
 */
package order.badge;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

import ui.order.OrderBadgeItem;
import ui.order.OrderItem;

public final class OrderDetailsMapper {
    public final OrderBadgeMapper bidsBadgeMapper;

    public OrderDetailsMapper(OrderBadgeMapper orderBadgeMapper) {
        this.bidsBadgeMapper = orderBadgeMapper;
    }

    public final OrderItem toDetails(OrderModel order) {
        // Throws at once on a null order.
        Intrinsics.checkNotNullParameter(order, "from");
        // Always asks for the bids-list variant, so orders on confirmation get their badge here.
        // The badge is null when no status applies.
        OrderBadgeItem badge = OrderBadgeMapper.toBadge(order, true);
        String id = order.id;
        String profession = order.profession;
        // The row shows the cost value; its currency is not shown.
        BigDecimal amount = order.cost.getValue();
        OrderModel.AddressModel address = order.address;
        ZonedDateTime startDate = order.startDateTime;
        ZonedDateTime endDate = order.endDateTime;
        return new OrderItem(id, profession, amount, startDate, endDate, address, badge);
    }
}
