package app.telrivel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
  /**
   * Shared reference to TelriVelState.items. get throws ClassCastException for any other
   * receiver.
   */
  public static final ItemsProperty itemsProperty = new ItemsProperty(TelriVelState.class, "items", "getItems()Ljava/util/List;");

  @Override
  public Object get(Object receiver) {
    return ((TelriVelState) receiver).items;
  }

  public ItemsProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
