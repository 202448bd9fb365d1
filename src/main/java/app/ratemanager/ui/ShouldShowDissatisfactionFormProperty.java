/*
 * Property reference to RateManagerUiState.shouldShowDissatisfactionForm, shared as INSTANCE; get
 * casts its argument to the state and boxes the field as Boolean.
 */
package app.ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowDissatisfactionFormProperty extends PropertyReference1Impl {
    /**
     * Unlike the isLoading and isSendButtonEnabled references, this signature names a get-prefixed
     * getter.
     */
    public static final ShouldShowDissatisfactionFormProperty INSTANCE = new ShouldShowDissatisfactionFormProperty(RateManagerUiState.class, "shouldShowDissatisfactionForm", "getShouldShowDissatisfactionForm()Z");

    public ShouldShowDissatisfactionFormProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).shouldShowDissatisfactionForm);
    }
}
