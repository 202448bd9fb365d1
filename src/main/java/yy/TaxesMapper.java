package yy;

/**
 * The taxes screen's mapper chain (SwitchingProvider2 binding 30): the item and amount mappers, which the
 * binding's CrossProcessLock pairs with the taxes API as its secondary.
 */
public final class TaxesMapper {
    public final TaxItemMapper itemMapper;
    public final TaxAmountMapper amountMapper;

    public TaxesMapper(TaxItemMapper itemMapper, TaxAmountMapper amountMapper) {
        this.itemMapper = itemMapper;
        this.amountMapper = amountMapper;
    }
}
