/*
 * A Kotlin property reference to RequisitesState.items, shared through ITEMS. get reads the field
 * directly and casts the receiver, so any other receiver type throws ClassCastException.
 */
package app.requisites;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
  public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(RequisitesState.class, "items", "getItems()Ljava/util/List;");

  @Override
  public final Object get(Object receiver) {
    return ((RequisitesState) receiver).items;
  }

  public ItemsPropertyReference(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
