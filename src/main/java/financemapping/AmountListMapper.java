package financemapping;

/**
 * Maps a list of amounts with the amount mapper (AppComponent.provideFinanceInteractor).
 */
public final class AmountListMapper {
    public final AmountMapper amountMapper;

    public AmountListMapper(AmountMapper amountMapper) {
        this.amountMapper = amountMapper;
    }
}
