package dialog.helpers;

import nd.Unit;

/**
 * A no-op callback.
 */

public final class NoOpAction extends ae.LambdaBase implements zd.Callback {
    /**
     * Shared stateless instance. Invoking it only returns Unit.
     */
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override  // zd.Callback
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
