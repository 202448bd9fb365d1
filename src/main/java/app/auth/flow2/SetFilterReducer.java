/*
 * Reducer for an AuthState held in a SimpleContext. It writes the entered phone number and the
 * panel flag into AuthState.copy and returns that result.
 */
package app.auth.flow2;

import app.context.SimpleContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import ru.zalsavel.core_utils.StringResource;

import kotlin.jvm.internal.Lambda;

public final class SetFilterReducer extends Lambda implements Function1 {
    public final String filter;
    public final boolean hidePhoneEntryPanel;

    public SetFilterReducer(String filter, boolean hidePhoneEntryPanel) {
        super(1);
        this.filter = filter;
        this.hidePhoneEntryPanel = hidePhoneEntryPanel;
    }

    @Override
    public final Object invoke(Object value) {
        SimpleContext simpleContext = (SimpleContext) value;
        // Throws at once on a null context, before the state is cast.
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        // Throws ClassCastException if the context holds any other state type.
        AuthState state = (AuthState) simpleContext.state;
        // The error is cleared only when the entered value differs from the current one.
        StringResource phoneError = !Intrinsics.areEqual(state.phoneNumber, filter) ? StringResource.Empty.INSTANCE : state.phoneError;
        // areEqual treats two nulls as equal, so a null stored number with a null filter keeps the
        // old error. For example, a stored "123" with the filter "1234" gives
        // StringResource.Empty.INSTANCE.
        return AuthState.copy(state, phoneError, null, filter, hidePhoneEntryPanel, false, 42);
    }
}
