package app.chat.ui;

import app.holder.o1_2;

/**
 * Evaluated once when the class initialises and never recomputed.
 */
public abstract class Dimens {
    public static final int spacingLarge = o1_2.T(16);
    public static final int spacingSmall = o1_2.T(8);
}
