/*
 * Shared zero-argument callback that does nothing and returns Unit; MessageDialogKt uses it when
 * bit 8 of defaults is set.
 */
package dialog.helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-op callback.
 */

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override  // zd.Callback
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 matches Function0.
     */
    public NoOpAction(int arity) {
        super(arity);
    }
}
