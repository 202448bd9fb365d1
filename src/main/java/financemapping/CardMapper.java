package financemapping;

/**
 * Maps one of the finance API's cards (AppComponent.provideFinanceInteractor).
 */
public final class CardMapper {
    public CardMapper() {
    }
}
