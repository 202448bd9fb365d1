package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and equality checks of the models' generated members, handed on to the Kotlin runtime.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Equal when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
