/*
 * Exposes a single int constant in a one-element public static array.
 */
package theme.attrs;

public abstract class ThemeAttrs {

    public static final int[] THEME_ATTRS = {
            2130969832
    };
}
