/*
 * Property reference to TinEditingState.tin, shared as TIN; get reads the field, and the name and
 * signature strings serve Kotlin reflection.
 */
package app.screens;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TinProperty extends PropertyReference1Impl {
    public static final TinProperty TIN = new TinProperty(TinEditingState.class, "tin", "getTin()Ljava/lang/String;");

    public TinProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TinEditingState) obj).tin;
    }
}
