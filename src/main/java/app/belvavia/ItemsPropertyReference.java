package app.belvavia;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to BelvaViaState.items. The name and signature must match the items getter.
 */
public final class ItemsPropertyReference extends PropertyReference1Impl {
  public static final ItemsPropertyReference INSTANCE =
      new ItemsPropertyReference(BelvaViaState.class, "items", "getItems()Ljava/util/List;");

  public ItemsPropertyReference(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }

  @Override
  public final Object get(Object obj) {
    // Returns the list itself, without copying it.
    return ((BelvaViaState) obj).items;
  }
}
