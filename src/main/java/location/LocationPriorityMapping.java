/*
 * Lookup table from a LocationPriority ordinal to a small case number, built once when the class
 * loads. Index it with ordinal(): the four listed constants map to 1 to 4, and any other constant
 * maps to 0.
 */
package location;

import ru.zalsavel.feature_location_api.model.LocationPriority;

public abstract class LocationPriorityMapping {
    public static final int[] $SwitchMap$ru$zalsavel$feature_location_api$model$LocationPriority;

    static {
        // Sized from the enum as loaded at run time, so every ordinal present is a valid index.
        int[] mapping = new int[LocationPriority.values().length];
        // Constants missing from the runtime enum are skipped.
        try {
            mapping[LocationPriority.PRIORITY_BALANCED_POWER_ACCURACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationPriority.PRIORITY_HIGH_ACCURACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationPriority.PRIORITY_LOW_POWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationPriority.PRIORITY_PASSIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$feature_location_api$model$LocationPriority = mapping;
    }
}
