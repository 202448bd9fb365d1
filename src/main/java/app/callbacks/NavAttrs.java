package app.callbacks;

/** Attribute resource ids of the styleable arrays. */
public abstract class NavAttrs {
    /**
     * final fixes only the array references, and elements stay writable.
     */
    public final static int[] navigatorAttrs = {16842755, 2130968578, 2130969020, 2130969021, 2130969871};

    public final static int[] fragmentAttrs = {2130969563};

    public final static int[] navHostAttrs = {2130969214};
}
