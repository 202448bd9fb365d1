/*
 * Defines a zero-valued INITIAL_INDEX constant, which is set during static initialization.
 */
package app.holders;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListHolder {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        new CopyOnWriteArrayList<>();
    }
}
