package financemapping;

/**
 * Maps the finance API's card list with the card mapper (AppComponent.provideFinanceInteractor).
 */
public final class CardListMapper {
    public final CardMapper cardMapper;

    public CardListMapper(CardMapper cardMapper) {
        this.cardMapper = cardMapper;
    }
}
