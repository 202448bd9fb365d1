/*
 * Lookup table from each MapStyle ordinal to a switch case number, filled once when the class
 * loads: DARK maps to 1, DEFAULT to 2, and every other constant stays 0.
 */
package map.marker;

import ru.zalsavel.feature_maps_api.model.MapStyle;

public abstract class MapStyleSwitchMap {
    public static final int[] $SwitchMap$ru$zalsavel$feature_maps_api$model$MapStyle;

    static {
        int[] mapping = new int[MapStyle.values().length];
        try {
            // Catching NoSuchFieldError means a MapStyle without that constant leaves its slot at
            // 0 instead of failing class loading.
            mapping[MapStyle.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapStyle.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$feature_maps_api$model$MapStyle = mapping;
    }
}
