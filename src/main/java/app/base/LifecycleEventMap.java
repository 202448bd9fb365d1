/*
 * Lookup table for switching over Lifecycle.Event. The entry at ON_DESTROY's ordinal is 1, and
 * every other entry stays 0.
 */
package app.base;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant may be missing from the runtime enum
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
