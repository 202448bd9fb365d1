package support;

import android.content.Context;

import java.lang.reflect.Field;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The injection helpers of the Hilt fragment bases (BaseInjectableFragment): state checks, the
 * getContext() fix flag, the check that a fragment is the screen its injection branch is written for,
 * and the assignment of an injected member to the screen's field.
 */
public final class InjectionSupport {
    private InjectionSupport() {
    }

    /** Hilt's precondition: an IllegalStateException with the message when the condition fails. */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * True when Hilt's getContext() fix is turned off for this host, so a fragment keeps answering its
     * wrapped context after it is detached.
     */
    public static boolean isContextAvailable(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Returns the fragment when it is an instance of the named class (its own class or a superclass);
     * otherwise throws the ClassCastException that the cast to that screen would throw.
     */
    public static Object expectFragment(Object fragment, String className) {
        for (Class<?> type = fragment.getClass(); type != null; type = type.getSuperclass()) {
            if (type.getName().equals(className)) {
                return fragment;
            }
        }
        throw new ClassCastException(fragment.getClass().getName() + " cannot be cast to " + className);
    }

    /**
     * Assigns value to the field of that name that the fragment's class (or a superclass) declares,
     * as the generated member injector does. A missing field, or a value of another type, is an
     * IllegalStateException naming both.
     */
    public static void inject(Object fragment, String fieldName, Object value) {
        for (Class<?> type = fragment.getClass(); type != null; type = type.getSuperclass()) {
            Field field;
            try {
                field = type.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(fragment, value);
                return;
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new IllegalStateException("Cannot inject " + fieldName + " of "
                        + fragment.getClass().getName() + " with " + value, e);
            }
        }
        throw new IllegalStateException(fragment.getClass().getName() + " has no field " + fieldName);
    }
}
