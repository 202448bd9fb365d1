/*
 * Converts an order response into the domain OrderModel in one pass. toOrderModel parses the
 * start, end and optional confirmation times as ISO date-times, maps the cost through toCostModel,
 * copies the address with null strings turned into empty ones, resolves the status by its value
 * and maps the optional bid and action. Missing optional parts become null models, and missing
 * text becomes an empty string. Malformed date-time text makes the mapping throw
 * DateTimeParseException.
 */
package app.orders.mapper;

import c7.f6_2;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.orders.OrdersController;

import ru.zalsavel.core.data.entity.CostRes;
import ru.zalsavel.core.data.entity.CurrencyRes;
import ru.zalsavel.core.domain.entity.CoordinatesModel;
import ru.zalsavel.core_domain.model.CostModel;
import ru.zalsavel.core_domain.model.CurrencyModel;
import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import ru.zalsavel.feature_orders_impl.orders.data.model.AddressDto;
import ru.zalsavel.feature_orders_impl.orders.data.model.OrderResp;

public final class OrderMapper {
    public final OrderAddressHolder addressMapper;
    public final OrdersController costMapper;
    public final ContractorHolder bidMapper;

    public OrderMapper(OrderAddressHolder addressMapper, OrdersController costMapper, ContractorHolder bidMapper) {

        this.addressMapper = addressMapper;
        this.costMapper = costMapper;
        this.bidMapper = bidMapper;
    }

    /**
     * startAt, endAt, address and status are parsed or dereferenced with no null fallback, so they
     * must be present; the cost goes through toCostModel.
     */
    public final OrderModel toOrderModel(OrderResp from) {

        f6_2.n("from", from);
        String id = from.id;
        ZonedDateTime dateTime;

        CostModel costModel = toCostModel(from.cost);

        String profession = "";

        if (from.profession != null) {
            profession = from.profession;
        }

        String description = "";

        if (from.requirements != null) {
            description = from.requirements;
        }

        // ZonedDateTime needs a zone, so text carrying neither an offset nor a zone id fails to
        // parse here and throws.
        dateTime = ZonedDateTime.parse(from.startAt, DateTimeFormatter.ISO_DATE_TIME);
        ZonedDateTime finishedAt = ZonedDateTime.parse(from.endAt, DateTimeFormatter.ISO_DATE_TIME);

        AddressDto address = from.address;
        f6_2.n("from", address);

        // Coordinates stay null when absent; each address string below falls back to an empty
        // string.
        CoordinatesModel coordinatesModel = null;
        if (address.coordinates != null) {
            coordinatesModel = new CoordinatesModel(address.coordinates.lat, address.coordinates.lon);
        }
        String city = "";
        if (address.city != null) {
            city = address.city;
        }
        String flat = "";
        if (address.flat != null) {
            flat = address.flat;
        }
        String house = "";
        if (address.house != null) {
            house = address.house;
        }
        String houseType = "";
        if (address.houseType != null) {
            houseType = address.houseType;
        }
        String street = "";
        if (address.street != null) {
            street = address.street;
        }
        String streetWithType = "";
        if (address.streetWithType != null) {
            streetWithType = address.streetWithType;
        }
        String comment = "";
        if (address.comment != null) {
            comment = address.comment;
        }
        // The argument order differs from the order of the fields above: comment comes second and
        // coordinates third.
        OrderModel.AddressModel addressModel = new OrderModel.AddressModel(city, comment, coordinatesModel, flat, house, houseType, street, streetWithType);

        // Default used when the loop below finds no match.
        OrderModel.Status status = OrderModel.Status.UNKNOWN;
        OrderModel.Status[] statuses = OrderModel.Status.values();
        int length = statuses.length;
        String statusValue = from.status.value;
        OrderModel.Status result;

        // Falls back to UNKNOWN when no status has the response's value.
        statusLoop:
        {
            // Linear scan in declaration order; the first constant whose value equals statusValue
            // wins. For example, if the response value matches the third constant, the loop breaks
            // at index 2 and result is that constant.
            for (int index = 0; index < length; ++index) {

                OrderModel.Status candidate = statuses[index];
                if (f6_2.c(OrderStatusValueProperty.VALUE.get(candidate), statusValue)) {
                    result = candidate;
                    break statusLoop;
                }
            }
            // Reached only when the loop ends without a match, because a match breaks out of the
            // labeled block past this line.
            result = null;
        }

        OrderModel.Status orderStatus;
        if (result == null) {
            orderStatus = status;
        } else {
            orderStatus = result;
        }

        OrderResp.BidRes bid = from.bid;

        OrderModel.BidModel bidModel = null;

        // No bid gives a null BidModel. A bid's status must be present, a null status title or
        // customer comment becomes an empty string, and amountToPay is passed through unchanged.
        if (bid != null) {
            String bidId = bid.id;
            OrderResp.BidRes.StatusRes bidStatus = bid.status;
            f6_2.n("from", bidStatus);
            String title = "";
            if (bidStatus.title != null) {
                title = bidStatus.title;
            }
            OrderModel.BidModel.Status status2 = new OrderModel.BidModel.Status(bidStatus.value, title);
            String customerComment = "";

            if (bid.customerComment != null) {
                customerComment = bid.customerComment;
            }
            BigDecimal amountToPay = bid.amountToPay;

            bidModel = new OrderModel.BidModel(bidId, status2, customerComment, amountToPay);
        }

        OrderResp.ActionRes actionRes = from.action;
        OrderModel.ActionModel actionModel = null;

        // An action with no untilDate still yields an ActionModel, holding a null date.
        if (actionRes != null) {

            ZonedDateTime zonedDateTime = null;

            if (actionRes.untilDate != null) {

                zonedDateTime = ZonedDateTime.parse(actionRes.untilDate, DateTimeFormatter.ISO_DATE_TIME);
            }

            actionModel = new OrderModel.ActionModel(zonedDateTime);
        }
        boolean shouldApprovePhoto = from.shouldApprovePhoto;

        ZonedDateTime fulfillmentConfirmationDateTime = null;


        // Optional; when absent, the model's confirmation time is null.
        if (from.canConfirmFulfillmentAt != null) {

            fulfillmentConfirmationDateTime = ZonedDateTime.parse(from.canConfirmFulfillmentAt, DateTimeFormatter.ISO_DATE_TIME);
        }

        return new OrderModel(id,  dateTime, finishedAt, fulfillmentConfirmationDateTime, addressModel, costModel, bidModel, profession, description, orderStatus, actionModel, shouldApprovePhoto);
    }

    /**
     * Builds a CostModel from the amount and the currency's code and symbol, turning a null code
     * or symbol into an empty string.
     */
    private CostModel toCostModel(CostRes from) {
        f6_2.n("from", from);
        BigDecimal amount = from.getValue();
        CurrencyRes currency = from.getCurrency();
        f6_2.n("from", currency);
        String code = currency.getCode();
        String symbol = currency.getSymbol();
        CurrencyModel currencyModel = new CurrencyModel(code == null ? "" : code, symbol == null ? "" : symbol);
        return new CostModel(amount, currencyModel);
    }
}
