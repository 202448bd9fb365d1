/*
 * A Kotlin property reference to the empty-hint flag in RequisitesState, shared through
 * SHOULD_SHOW_NO_ITEMS_HINT. get reads the boolean field directly and returns it boxed.
 */
package app.requisites;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowNoItemsHintPropertyReference extends PropertyReference1Impl {
  public static final ShouldShowNoItemsHintPropertyReference SHOULD_SHOW_NO_ITEMS_HINT = new ShouldShowNoItemsHintPropertyReference(RequisitesState.class, "shouldShowNoItemsHint", "getShouldShowNoItemsHint()Z");

  @Override
  public final Object get(Object receiver) {
    return ((RequisitesState) receiver).shouldShowNoItemsHint;
  }

  public ShouldShowNoItemsHintPropertyReference(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
