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

    /** The enhanced form a type carries, or null. */
    public static kotlin.reflect.jvm.internal.impl.types.KotlinType C(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        return kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt.getEnhancement(type);
    }

    /** The type with the enhanced type attached, when there is one. */
    public static kotlin.reflect.jvm.internal.impl.types.UnwrappedType D0(
            kotlin.reflect.jvm.internal.impl.types.UnwrappedType type, kotlin.reflect.jvm.internal.impl.types.KotlinType enhancement) {
        return kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt.wrapEnhancement(type, enhancement);
    }

    /** Whether a type is an error type (unresolved). */
    public static boolean T(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        return kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError(type);
    }
}
