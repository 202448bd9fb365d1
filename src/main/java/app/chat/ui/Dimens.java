/*
 * Pixel sizes for 16dp and 8dp spacing, computed once at class load.
 */
package app.chat.ui;

import app.holder.DensityUtils;

public abstract class Dimens {
    public static final int spacingLarge = DensityUtils.dpToPx(16);
    public static final int spacingSmall = DensityUtils.dpToPx(8);
}
