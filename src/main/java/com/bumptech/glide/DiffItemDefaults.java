package com.bumptech.glide;

/**
 * The DiffItem defaults under the name the balance card calls them by (the same helper as c_2.c).
 */
public final class DiffItemDefaults {

    private DiffItemDefaults() {
    }

    /** The default isContentSame: two items hold the same content when they are equal. */
    public static boolean contentsSame(Object item, Object other) {
        return c_2.c(item, other);
    }
}
