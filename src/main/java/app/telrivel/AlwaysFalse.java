package app.telrivel;

import internal.LambdaBase;

import functions.Callback;

public final class AlwaysFalse extends LambdaBase implements Callback {
  /**
   * Shared zero-argument callback that returns Boolean.FALSE on every call.
   */
  public static final AlwaysFalse ALWAYS_FALSE = new AlwaysFalse(0);

  @Override
  public final Object invoke() {
    return Boolean.FALSE;
  }

  public AlwaysFalse(int arity) {
    super(arity);
  }
}
