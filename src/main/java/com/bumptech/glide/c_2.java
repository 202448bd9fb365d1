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
     * The device's name sent with a code request: maker and model ("Google Pixel 7"), the model alone when it
     * already starts with the maker.
     */
    public static String z() {
        String manufacturer = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL == null ? "" : android.os.Build.MODEL;
        String name = model.toLowerCase(java.util.Locale.ROOT).startsWith(manufacturer.toLowerCase(java.util.Locale.ROOT)) ? model : manufacturer + " " + model;
        name = name.trim();
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
