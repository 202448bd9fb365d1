/*
 * A Kotlin property reference to the create-button flag in RequisitesState, shared through
 * SHOULD_SHOW_CREATE_FAB. get reads the boolean field directly and returns it boxed.
 */
package app.requisites;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowCreateFabPropertyReference extends PropertyReference1Impl {
  public static final ShouldShowCreateFabPropertyReference SHOULD_SHOW_CREATE_FAB = new ShouldShowCreateFabPropertyReference(RequisitesState.class, "shouldShowCreateRequisiteFab", "getShouldShowCreateRequisiteFab()Z");

  @Override
  public final Object get(Object receiver) {
    return ((RequisitesState) receiver).shouldShowCreateRequisiteFab;
  }

  public ShouldShowCreateFabPropertyReference(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
