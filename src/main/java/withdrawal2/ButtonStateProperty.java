/*
 * Property reference that reads buttonState off a WithdrawalState, so code can watch that single
 * field through a property handle. Use the shared buttonStateProperty.
 */
package withdrawal2;

import kotlin.jvm.internal.PropertyReference1Impl;

import org.jetbrains.annotations.Nullable;

public final class ButtonStateProperty extends PropertyReference1Impl {
    public ButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
    
    @Nullable
    @Override
    public final Object get(@Nullable Object p) {
        // The argument must be a WithdrawalState. Any other type fails the cast.
        return ((WithdrawalState) p).buttonState;
    }
    
    public static final ButtonStateProperty buttonStateProperty = new ButtonStateProperty(WithdrawalState.class, "buttonState", "getButtonState()Lru/zalsavel/core/presentation/model/ButtonState;");
}
