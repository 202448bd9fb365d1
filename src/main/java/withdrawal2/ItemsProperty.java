/*
 * Property reference that reads the items list of a WithdrawalState. Use the shared itemsProperty.
 */
package withdrawal2;

import kotlin.jvm.internal.PropertyReference1Impl;

import org.jetbrains.annotations.Nullable;

public final class ItemsProperty extends PropertyReference1Impl {
    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
    
    @Nullable
    @Override
    public final Object get(@Nullable Object p) {
        // A non-WithdrawalState argument fails the cast.
        return ((WithdrawalState) p).items;
    }
    
    public static final ItemsProperty itemsProperty = new ItemsProperty(WithdrawalState.class, "items", "getItems()Ljava/util/List;");
}
