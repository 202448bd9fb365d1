package app.fullname;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LastNameProperty extends PropertyReference1Impl {
    /**
     * Property reference to lastName; the third argument is the JVM signature of its getter.
     */
    public static final LastNameProperty LAST_NAME_PROPERTY = new LastNameProperty(FullNameEditingState.class, "lastName", "getLastName()Ljava/lang/String;");

    @Override
    public final Object get(Object _this) {
        return ((FullNameEditingState) _this).lastName;
    }

    public LastNameProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
