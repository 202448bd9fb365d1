/*
 * Kotlin property reference to TicketsUiState.loadingState. It holds the property name and getter
 * signature for reflection, and get reads the field directly from the state.
 */
package app.tickets.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyReference extends PropertyReference1Impl {
    @Override
    public final Object get(Object obj) {
        // The result is a LoadingState, the type named in LOADING_STATE's signature string.
        return ((TicketsUiState) obj).loadingState;
    }

    public LoadingStatePropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(
            TicketsUiState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");
}
