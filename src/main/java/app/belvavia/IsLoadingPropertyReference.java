package app.belvavia;

import ae.q_2;

/**
 * Property reference to BelvaViaState.isLoading. The flag is boxed because get returns Object.
 */
public final class IsLoadingPropertyReference
    extends q_2 {
  public static final IsLoadingPropertyReference INSTANCE =
      new IsLoadingPropertyReference(BelvaViaState.class, "isLoading",
          "isLoading()Z");

  public IsLoadingPropertyReference(Class owner, String name, String signature) {
    super(owner, name, signature);
  }

  @Override
  public final Object get(Object obj) {
    return Boolean.valueOf(((BelvaViaState)
                                obj).isLoading);
  }
}
