package withdrawal2;

/**
 * A one-off event of the withdrawal screen: where to go next.
 */
public interface WithdrawalNavigation {
}
