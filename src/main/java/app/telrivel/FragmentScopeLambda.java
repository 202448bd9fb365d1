package app.telrivel;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.f0_2;

import runtime.Intrinsics;

import scope.ScopeOwner;

import kotlin.jvm.internal.Lambda;

public final class FragmentScopeLambda extends Lambda implements Function1 {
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
