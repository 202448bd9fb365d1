package app.belvavia;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to BelvaViaState.isLoading. The flag is boxed because get returns Object.
 */
public final class IsLoadingPropertyReference
    extends PropertyReference1Impl {
  public static final IsLoadingPropertyReference INSTANCE =
      new IsLoadingPropertyReference(BelvaViaState.class, "isLoading",
          "isLoading()Z");

  public IsLoadingPropertyReference(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }

  @Override
  public final Object get(Object obj) {
    return Boolean.valueOf(((BelvaViaState)
                                obj).isLoading);
  }
}
