package app.requisites;

import lambdas.PropertyReference;

/**
 * Property reference to RequisitesState.loadingState. get casts the receiver unchecked and reads
 * the field directly.
 */
public final class LoadingStatePropertyReference extends PropertyReference {
  /**
   * The name and signature strings describe the getter, so keep them in step if the property's
   * name or type changes.
   */
  public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(RequisitesState.class, "loadingState",
      "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

  @Override
  public final Object get(Object receiver) {
    return ((RequisitesState) receiver).loadingState;
  }

  public LoadingStatePropertyReference(Class owner, String name, String signature) {
    super(owner, name, signature);
  }
}
