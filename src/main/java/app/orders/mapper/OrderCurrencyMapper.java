package app.orders.mapper;

import ru.zalsavel.core.data.entity.CurrencyRes;
import ru.zalsavel.core_domain.model.CurrencyModel;

/**
 * The currency of an order's cost (CurrencyHolder's mapper): a missing code or symbol becomes an
 * empty string.
 */
public final class OrderCurrencyMapper implements EntityMapper {
    @Override
    public CurrencyModel map(Object from) {
        CurrencyRes currency = (CurrencyRes) from;
        String code = currency.getCode();
        String symbol = currency.getSymbol();
        return new CurrencyModel(code == null ? "" : code, symbol == null ? "" : symbol);
    }
}
