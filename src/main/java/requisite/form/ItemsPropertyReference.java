/*
 * Single shared Kotlin property reference to the rows of a TalsaRixState. It is built once in the
 * static initializer from the class, the property name and the JVM getter signature.
 */
package requisite.form;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to TalsaRixState.items; get throws ClassCastException for any other
 * receiver.
 */
public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference INSTANCE;

    @Override
    public final Object get(Object obj) {
        // Returns the state's own list object rather than a copy.
        return ((TalsaRixState) obj).items;
    }

    static {
        INSTANCE = new ItemsPropertyReference(TalsaRixState.class, "items", "getItems()Ljava/util/List;");
    }

    public ItemsPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
