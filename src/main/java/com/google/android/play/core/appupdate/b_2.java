package com.google.android.play.core.appupdate;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/**
 * The build's merged helper class under this obfuscated name (no Play Core code): the Kotlin
 * extension helpers that the compiled code calls as statics. Parts add the members they call.
 */
public final class b_2 {
    private b_2() {
    }

    /** A flexible type's lower bound, or the type itself. */
    public static SimpleType C(KotlinType type) {
        return FlexibleTypesKt.lowerIfFlexible(type);
    }

    /** A flexible type's upper bound, or the type itself. */
    public static SimpleType O(KotlinType type) {
        return FlexibleTypesKt.upperIfFlexible(type);
    }

    /** A type argument of this type with this variance, for this type parameter. */
    public static TypeProjection j(KotlinType type, Variance variance, TypeParameterDescriptor parameter) {
        return TypeUtilsKt.createProjection(type, variance, parameter);
    }

    /** The type with these annotations in place of its own. */
    public static KotlinType I(KotlinType type, kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations) {
        return TypeUtilsKt.replaceAnnotations(type, annotations);
    }

    /** Whether a type parameter's upper bounds lead back to itself (T : Comparable<T>), through the visited ones. */
    public static boolean w(TypeParameterDescriptor parameter, kotlin.reflect.jvm.internal.impl.types.TypeConstructor selfConstructor,
            java.util.Set<? extends TypeParameterDescriptor> visited) {
        return TypeUtilsKt.hasTypeParameterRecursiveBounds(parameter, selfConstructor, visited);
    }

    /** A date and time written with one of the app's display patterns, like "14:30". */
    public static String o(java.time.ZonedDateTime dateTime, ru.zalsavel.core.data.DateConversion format) {
        return java.time.format.DateTimeFormatter.ofPattern(format.getFormat()).format(dateTime);
    }
}
