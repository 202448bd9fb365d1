package bankcard;

/**
 * The component that injects the bank card requisite creation screen (BankCardTalsaRixFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface BankCardRequisiteCreationFragment_GeneratedInjector {
}
