/*
 * Wraps a single EntityMapper in a final field set at construction.
 */
package app.orders.mapper;

public final class OrderAddressHolder {
    public final EntityMapper addressMapper;

    public OrderAddressHolder(EntityMapper addressMapper) {
        this.addressMapper = addressMapper;
    }

}
