/*
 * Property reference for ReplenishmentState.buttonState with a single INSTANCE. get casts its
 * argument to ReplenishmentState and returns that field, and the name and getter signature
 * identify the property.
 */
package app.replenishment;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ButtonStateProperty extends PropertyReference1Impl {
    public static final ButtonStateProperty INSTANCE = new ButtonStateProperty(ReplenishmentState.class, "buttonState", "getButtonState()Lru/zalsavel/core/presentation/model/ButtonState;");

    @Override
    public final Object get(Object obj) {
        return ((ReplenishmentState) obj).buttonState;
    }

    public ButtonStateProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
