/*
 * A property reference to TelriVelState.loadingState whose get reads the field directly from the
 * receiver.
 */
package app.telrivel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
  /**
   * Shared reference to TelriVelState.loadingState. get throws ClassCastException for any other
   * receiver.
   */
  public static final LoadingStateProperty loadingStateProperty = new LoadingStateProperty(TelriVelState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

  @Override
  public Object get(Object receiver) {
    return ((TelriVelState) receiver).loadingState;
  }

  public LoadingStateProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
