package app.flow;

/**
 * The component that injects the withdrawal limits and commissions sheet (WithdrawalConditionFragment):
 * InjectedFragment takes the fragment's component as this type (app.di.AppComponent implements it).
 */
public interface WithdrawalConditionFragmentInjector {
}
