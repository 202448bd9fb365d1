/*
 * Kotlin property reference whose get reads firstName straight from a FullNameEditingState;
 * FIRST_NAME_PROPERTY is its one shared instance.
 */
package app.fullname;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FirstNameProperty extends PropertyReference1Impl {
    public static final FirstNameProperty FIRST_NAME_PROPERTY = new FirstNameProperty(FullNameEditingState.class, "firstName", "getFirstName()Ljava/lang/String;");

    @Override
    public final Object get(Object _this) {
        // Any argument that is not a FullNameEditingState fails this cast with ClassCastException.
        return ((FullNameEditingState) _this).firstName;
    }

    public FirstNameProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
