package app.telrivel;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.f0_2;

import kotlin.jvm.internal.Lambda;

public final class FragmentSelectorLambda extends Lambda implements Function0 {
  public final int kind;

  public final f0_2 fragment;

  public FragmentSelectorLambda(int kind, f0_2 fragment) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    f0_2 fragment = this.fragment;
    // Kinds 4 and 5 read through fragment.V(). Every other kind, 0 to 3 included, returns the
    // fragment itself.
    switch (kind) {
      case 4:
        return fragment.V().i();
      case 5:
        return fragment.V().f();
      default:
        return fragment;
    }
  }
}
