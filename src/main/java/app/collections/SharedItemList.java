/*
 * Exposes one static, untyped ArrayList that every caller in the process shares.
 */
package app.collections;

import java.util.ArrayList;

public abstract class SharedItemList {
    public static final ArrayList items = new ArrayList();
}
