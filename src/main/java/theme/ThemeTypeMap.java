/*
 * Builds an int table once at class load, indexed by ThemeType ordinal, that maps DANGER to 1,
 * WARNING to 2 and SUCCESS to 3.
 */
package theme;

import ru.zalsavel.feature_applications_api.domain.model.ThemeType;

// Ordinal lookup table used by switches over ThemeType.
public abstract class ThemeTypeMap {
    public static final int[] $SwitchMap$ru$zalsavel$feature_applications_api$domain$model$ThemeType;

    static {
        int[] map = new int[ThemeType.values().length];
        // Any other ThemeType keeps 0, and a constant absent at run time raises a NoSuchFieldError
        // that is caught, so only its own entry is skipped.
        try {
            map[ThemeType.DANGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$feature_applications_api$domain$model$ThemeType = map;
    }
}
