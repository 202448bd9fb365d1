package balance;

import app.balance.mapping.MessageMapper;

/** The message mapper the DI hands to BalanceResponseMapper. */
public final class BalanceMessageMapper extends MessageMapper {
}
