package app.fullname;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MiddleNameProperty extends PropertyReference1Impl {
    /**
     * Property reference to middleName; the third argument is the JVM signature of its getter.
     */
    public static final MiddleNameProperty MIDDLE_NAME_PROPERTY = new MiddleNameProperty(FullNameEditingState.class, "middleName", "getMiddleName()Ljava/lang/String;");

    @Override
    public final Object get(Object _this) {
        return ((FullNameEditingState) _this).middleName;
    }

    public MiddleNameProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
