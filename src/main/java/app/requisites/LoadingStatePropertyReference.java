/*
 * A Kotlin property reference to RequisitesState.loadingState, shared through LOADING_STATE. get
 * reads the field directly rather than calling the getter named in the signature, and casts the
 * receiver to RequisitesState.
 */
package app.requisites;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyReference extends PropertyReference1Impl {
  public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(RequisitesState.class, "loadingState",
      "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

  @Override
  public final Object get(Object receiver) {
    return ((RequisitesState) receiver).loadingState;
  }

  public LoadingStatePropertyReference(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
