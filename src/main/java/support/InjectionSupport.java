package support;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The injection helpers of the Hilt fragment bases (BaseInjectableFragment): state checks and the
 * getContext() fix flag.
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
}
