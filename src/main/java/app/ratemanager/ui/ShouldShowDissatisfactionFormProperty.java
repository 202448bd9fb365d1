package app.ratemanager.ui;

import lambda.PropertyReference;

public final class ShouldShowDissatisfactionFormProperty extends PropertyReference {
    public static final ShouldShowDissatisfactionFormProperty INSTANCE = new ShouldShowDissatisfactionFormProperty(RateManagerUiState.class, "shouldShowDissatisfactionForm", "getShouldShowDissatisfactionForm()Z");

    public ShouldShowDissatisfactionFormProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field directly. Anything other than a RateManagerUiState throws
        // ClassCastException.
        return Boolean.valueOf(((RateManagerUiState) obj).shouldShowDissatisfactionForm);
    }
}
