/*
 * Property reference that reads the isLoading flag of a WithdrawalState. Use the shared
 * isLoadingProperty.
 */
package withdrawal2;

import kotlin.jvm.internal.PropertyReference1Impl;

import org.jetbrains.annotations.Nullable;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
    
    @Nullable
    @Override
    public final Object get(@Nullable Object p) {
        // A non-WithdrawalState argument fails the cast.
        return ((WithdrawalState) p).isLoading;
    }
    
    public static final IsLoadingProperty isLoadingProperty = new IsLoadingProperty(WithdrawalState.class, "isLoading", "isLoading()Z");
}
