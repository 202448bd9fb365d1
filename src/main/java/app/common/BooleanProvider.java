package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button tap of the balance card as app.balance.ui.BalanceAdapterDelegate sets it (kind 13: Withdraw, kind 14:
 * Top up): it runs the card's callback for that button (BalanceDetailsInitializer kinds 0 and 1).
 */
public final class BooleanProvider implements Function0<Unit> {
    public final int kind;
    public final Function0 callback;

    public BooleanProvider(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
