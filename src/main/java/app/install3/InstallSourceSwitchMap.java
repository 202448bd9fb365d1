/*
 * Builds a table once, at class load, that maps each InstallSource ordinal to a fixed case number
 * from 1 to 5, for switching over InstallSource.
 */
package app.install3;

import ru.zalsavel.core_utils.model.InstallSource;

public abstract class InstallSourceSwitchMap {
    public static final int[] $SwitchMap$ru$zalsavel$core_utils$model$InstallSource;

    static {
        // The array is sized to the enum, so every ordinal is a valid index, and ordinals not
        // listed below keep 0.
        int[] map = new int[InstallSource.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // its slot at 0 instead of failing class loading.
        try {
            map[InstallSource.GOOGLE_PLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[InstallSource.RU_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[InstallSource.APP_GALLERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[InstallSource.FILE_SYSTEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[InstallSource.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$core_utils$model$InstallSource = map;
    }
}
