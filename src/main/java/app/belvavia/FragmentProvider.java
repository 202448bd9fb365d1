package app.belvavia;

import androidx.fragment.app.f0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier that always returns the fragment given to the constructor.
 */
public final
    class FragmentProvider extends Lambda
    implements Function0 {
  public final int kind;
  public final f0_2 fragment;

  public FragmentProvider(int kind, f0_2 fragment) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    return this.fragment;
  }
}
