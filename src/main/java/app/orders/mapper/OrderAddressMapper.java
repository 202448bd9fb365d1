/*
 * Converts one address response into the order model's address field by field; the text fields
 * always come out non-null, and the coordinates are present only when the response has them.
 */
package app.orders.mapper;

import ru.zalsavel.core.domain.entity.CoordinatesModel;
import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import ru.zalsavel.feature_orders_impl.orders.data.model.AddressDto;

/**
 * The address part of an order response (OrderAddressHolder's mapper): missing text fields become
 * empty strings, missing coordinates stay null.
 */
public final class OrderAddressMapper implements EntityMapper {
    @Override
    public OrderModel.AddressModel map(Object from) {
        // Input of any other type throws ClassCastException; a null input passes the cast and
        // fails at the first field read.
        AddressDto address = (AddressDto) from;
        // Latitude and longitude are copied together or not at all: a response without coordinates
        // gives null, not a zero position.
        CoordinatesModel coordinates = address.coordinates == null
                ? null
                : new CoordinatesModel(address.coordinates.lat, address.coordinates.lon);
        // Arguments follow the model's constructor order: city, comment, coordinates, flat, house,
        // house type, street, street with type.
        return new OrderModel.AddressModel(orEmpty(address.city), orEmpty(address.comment), coordinates,
                orEmpty(address.flat), orEmpty(address.house), orEmpty(address.houseType),
                orEmpty(address.street), orEmpty(address.streetWithType));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
