package app.orders.mapper;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import ru.zalsavel.feature_orders_impl.orders.data.model.OrderResp;

/**
 * The contractor's bid on an order (ContractorHolder's mapper): a missing status title or customer
 * comment becomes an empty string; the amount to pay is passed unchanged.
 */
public final class OrderBidMapper implements ContractorMapper {
    @Override
    public OrderModel.BidModel map(Object from) {
        OrderResp.BidRes bid = (OrderResp.BidRes) from;
        String title = bid.status.title == null ? "" : bid.status.title;
        String comment = bid.customerComment == null ? "" : bid.customerComment;
        return new OrderModel.BidModel(bid.id, new OrderModel.BidModel.Status(bid.status.value, title), comment, bid.amountToPay);
    }
}
