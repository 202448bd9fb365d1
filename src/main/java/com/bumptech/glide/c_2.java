package com.bumptech.glide;

import kotlin.jvm.internal.Intrinsics;

/**
 * The build's merged helper class (no Glide code): the Kotlin interface defaults and extension helpers that
 * the compiled Java calls under this one obfuscated name. Its orbit, bundle and navigation members were
 * pointed at the real ones (docs/names.md); the project's own helpers are added here by the parts that
 * call them.
 */
public final class c_2 {
    private c_2() {
    }

    /** A diff item's default isContentSame: the two items are equal (Kotlin's {@code ==}). */
    public static boolean c(Object item, Object other) {
        return Intrinsics.areEqual(item, other);
    }

    /**
     * True for the AssertionError that some Android versions throw from a socket's getsockname after it was
     * closed (it has a cause and says "getsockname failed"): such an error is only logged, not thrown.
     */
    public static boolean R(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
