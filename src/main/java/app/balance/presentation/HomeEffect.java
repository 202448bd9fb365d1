package app.balance.presentation;

/**
 * A one-off event of the home screen's balances (navigation or a message).
 */
public interface HomeEffect {
}
