package c7;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The build's merged runtime helper: static helpers of the Kotlin runtime that the compiled Java calls
 * under one obfuscated class, most with the parameter name first. Each member hands on to the real
 * runtime or Hilt member (docs/names.md lists them); RemoteMessage's O (its data bundle as a map) is not here.
 */
public final class f6_2 {
    private f6_2() {
    }

    /** Intrinsics.checkNotNullParameter: a non-null parameter of a Kotlin signature. */
    public static void n(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue: a platform call's result assigned to a non-null type. */
    public static void l(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull(value, message). */
    public static void o(String message, Object value) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Intrinsics.checkNotNull: the {@code !!} operator. */
    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.areEqual: Kotlin's {@code ==}. */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it is set. */
    public static void R0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** ResultKt.throwOnFailure: a coroutine resumed with a failure rethrows it. */
    public static void Q0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure: the value a continuation is resumed with on failure. */
    public static Object G(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** IntrinsicsKt.intercepted: the continuation wrapped by its dispatcher. */
    public static <T> Continuation<T> n0(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** EnumEntriesKt.enumEntries: an enum's entries list. */
    public static <E extends Enum<E>> EnumEntries<E> N(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** Hilt's Preconditions.checkState: throws IllegalStateException with the formatted message when false. */
    public static void r(boolean expression, String message, Object... args) {
        Preconditions.checkState(expression, message, args);
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled: whether getContext() keeps the old behaviour. */
    public static boolean r0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Hilt's EntryPoints.get(component, entryPoint), called here with the entry point class first. */
    public static <T> T W(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
