/*
 * Builds an int table once at class load, indexed by NetworkConnectionType ordinal, that gives
 * WLAN 1, CELLULAR 2, OTHER 3 and UNKNOWN 4.
 */
package network;

import ru.zalsavel.core.data.entity.NetworkConnectionType;

// Ordinal lookup table used by switches over NetworkConnectionType.
public abstract class NetworkConnectionTypeMap {
    public static final int[] $SwitchMap$ru$zalsavel$core$data$entity$NetworkConnectionType;

    static {
        // The table is sized from the runtime enum, so any constant not listed below keeps the
        // default 0.
        int[] map = new int[NetworkConnectionType.values().length];
        // Each write sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError only for its own entry and the others are still filled.
        try {
            map[NetworkConnectionType.WLAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkConnectionType.CELLULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkConnectionType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkConnectionType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$core$data$entity$NetworkConnectionType = map;
    }
}
