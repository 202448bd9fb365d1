package compat;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * The shared resource manager that AppCompatResources loads (and tints) drawables through; app.types.DelegateBinder
 * takes it before it sets a message bubble's or a divider's drawable.
 */
public final class DefaultTheme {
    public static final Object instance = ResourceManagerInternal.get();

    private DefaultTheme() {
    }
}
