/*
 * A shared, stateless no-argument function that always returns Boolean.FALSE, for use wherever a
 * Function0 is expected.
 */
package app.appinfo.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda implements Function0 {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse(0);

    public AlwaysFalse(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
