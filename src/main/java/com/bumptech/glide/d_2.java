package com.bumptech.glide;

/**
 * The build's merged helper class under this obfuscated name (no Glide code): argument checks that
 * the compiled code calls as statics. Parts add the members they call.
 */
public final class d_2 {
    private d_2() {
    }

    /** Checks a Play services location priority: 100, 102, 104 or 105. */
    public static void x(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
