/*
 * At class load, builds a table indexed by ErrorEvent.Action ordinal that maps Main to 1, Nothing
 * to 2 and Back to 3. Any constant not listed keeps slot 0, which matches no numbered case.
 */
package app.ui.handlers;

import ru.zalsavel.core.presentation.ErrorEvent;

// Ordinal lookup used by switches over ErrorEvent.Action.
public abstract class ErrorActionSwitchMap {
    public static final int[] $SwitchMap$ru$zalsavel$core$presentation$ErrorEvent$Action;

    static {
        int[] ordinals = new int[ErrorEvent.Action.values().length];
        // Each entry sits in its own try, so a constant missing at runtime leaves only its own
        // slot at 0 instead of failing class initialization.
        try {
            ordinals[ErrorEvent.Action.Main.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorEvent.Action.Nothing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorEvent.Action.Back.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$core$presentation$ErrorEvent$Action = ordinals;
    }
}
