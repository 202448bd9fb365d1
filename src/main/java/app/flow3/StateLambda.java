/*
 * A no-argument function over an OrdersLoadingState whose behaviour depends on index. Index 0
 * touches the owner's config handler and returns Unit. Any other index returns the owner's current
 * state value.
 */
package app.flow3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StateLambda extends Lambda implements Function0 {
    public final OrdersLoadingState owner;
    public final int index;

    public StateLambda(OrdersLoadingState obj, int index) {
        super(0);
        this.index = index;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Only verifies that the handler is set.
                this.owner.config.handler.getClass();
                return Unit.INSTANCE;
            }
            default: {
                return this.owner.state.getValue();
            }
        }
    }
}
