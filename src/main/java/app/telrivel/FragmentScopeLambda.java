package app.telrivel;

import internal.LambdaBase;

import androidx.fragment.app.f0_2;

import runtime.Intrinsics;

import scope.ScopeOwner;

import functions.EventConsumer;

public final class FragmentScopeLambda extends LambdaBase implements EventConsumer {
  @Override
  public final Object invoke(Object value) {
    f0_2 fragment = (f0_2) value;
    Intrinsics.checkParameterNotNull("fragment", fragment);
    // Any other argument type throws ClassCastException, and null fails the check above.
    return ScopeOwner.of(fragment.Y());
  }

  public FragmentScopeLambda(int arity) {
    super(arity);
  }
}
