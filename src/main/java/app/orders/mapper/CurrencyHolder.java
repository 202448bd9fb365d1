/*
 * Wraps a single EntityMapper in a final field set at construction.
 */
package app.orders.mapper;

public final class CurrencyHolder {
    public final EntityMapper currencyMapper;

    public CurrencyHolder(EntityMapper currencyMapper) {
        this.currencyMapper = currencyMapper;
    }

}
