/*
 * A no-argument function whose shared ALWAYS_FALSE instance returns Boolean.FALSE on every call.
 */
package app.telrivel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda implements Function0 {
  public static final AlwaysFalse ALWAYS_FALSE = new AlwaysFalse(0);

  @Override
  public final Object invoke() {
    return Boolean.FALSE;
  }

  public AlwaysFalse(int arity) {
    super(arity);
  }
}
