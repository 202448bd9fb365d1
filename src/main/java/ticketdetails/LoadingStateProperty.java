/*
 * Singleton property reference for TicketDetailsUiState.loadingState, typed LoadingState by its
 * descriptor; get returns the receiver's field directly and throws ClassCastException when the
 * receiver is any other type.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(TicketDetailsUiState.class, "loadingState",
            "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).loadingState;
    }
}
