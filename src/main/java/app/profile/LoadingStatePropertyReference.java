/*
 * Property reference that reads the loadingState of a ProfileViewState; LOADING_STATE is its
 * shared instance, and its signature string names a getter returning LoadingState. get casts the
 * receiver, so a receiver of any other type fails with ClassCastException.
 */
package app.profile;

import kotlin.jvm.internal.PropertyReference1Impl;

import jw.ProfileViewState;

public final class LoadingStatePropertyReference extends PropertyReference1Impl {
    public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(ProfileViewState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object receiver) {
        return ((ProfileViewState) receiver).loadingState;
    }

    public LoadingStatePropertyReference(Class owner, String name, String signature)
    {
        super(owner, name, signature, 0);
    }
}
