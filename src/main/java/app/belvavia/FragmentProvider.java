package app.belvavia;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier that always returns the fragment given to the constructor.
 */
public final
    class FragmentProvider extends Lambda<Fragment>
    implements Function0<Fragment> {
  public final int kind;
  public final Fragment fragment;

  public FragmentProvider(int kind, Fragment fragment) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    int kind = this.kind;
    return this.fragment;
  }
}
