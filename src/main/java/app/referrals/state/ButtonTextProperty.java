/*
 * Exposes ReferralsCommonState.buttonText as a Kotlin one-argument property reference, so code
 * that works with property objects can read the button text from a state instance.
 */
package app.referrals.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ButtonTextProperty extends PropertyReference1Impl {
    public static final ButtonTextProperty PROPERTY = new ButtonTextProperty(ReferralsCommonState.class, "buttonText", "getButtonText()Lru/zalsavel/core_utils/StringResource;");

    @Override
    public final Object get(Object receiver) {
        // The cast throws ClassCastException when the receiver is not a ReferralsCommonState; the
        // field is then read directly.
        ReferralsCommonState param = ((ReferralsCommonState) receiver);
        return param.buttonText;
    }

    public ButtonTextProperty(Class<?> owner, String name, String desc) {
        super(owner, name, desc, 0);
    }
}
