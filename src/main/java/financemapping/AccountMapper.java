package financemapping;

/**
 * Maps the finance API's accounts, their amounts through the amount mapper (AppComponent.provideFinanceInteractor).
 */
public final class AccountMapper {
    public final AmountMapper amountMapper;

    public AccountMapper(AmountMapper amountMapper) {
        this.amountMapper = amountMapper;
    }
}
