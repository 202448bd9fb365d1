package app.balance.mapping;

/**
 * Turns a balance's "not allowed" message into its model. BalanceResponseMapper builds the model
 * in place, so this holds no state.
 */
public class MessageMapper {
}
