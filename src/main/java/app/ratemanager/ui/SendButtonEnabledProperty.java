/*
 * Property reference to RateManagerUiState.isSendButtonEnabled, shared as INSTANCE; get casts its
 * argument to the state and returns the field boxed as Boolean, throwing ClassCastException for
 * other types.
 */
package app.ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SendButtonEnabledProperty extends PropertyReference1Impl {
    public static final SendButtonEnabledProperty INSTANCE = new SendButtonEnabledProperty(RateManagerUiState.class, "isSendButtonEnabled", "isSendButtonEnabled()Z");

    public SendButtonEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).isSendButtonEnabled);
    }
}
