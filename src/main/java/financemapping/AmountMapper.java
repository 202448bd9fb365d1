package financemapping;

/**
 * Maps the finance API's amounts (AppComponent.provideFinanceInteractor).
 */
public final class AmountMapper {
    public AmountMapper() {
    }
}
