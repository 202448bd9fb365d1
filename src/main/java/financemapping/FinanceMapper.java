package financemapping;

/**
 * The finance answer's mapper: accounts, the list of kind 29 and the cards (AppComponent.provideFinanceInteractor).
 */
public final class FinanceMapper {
    public final AccountMapper accountMapper;
    public final listmapping.ListMapper listMapper;
    public final CardListMapper cardListMapper;

    public FinanceMapper(AccountMapper accountMapper, listmapping.ListMapper listMapper, CardListMapper cardListMapper) {
        this.accountMapper = accountMapper;
        this.listMapper = listMapper;
        this.cardListMapper = cardListMapper;
    }
}
