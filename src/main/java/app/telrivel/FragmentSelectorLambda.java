/*
 * Returns a Fragment-related object picked by kind. Kind 4 gives the host activity's
 * ViewModelStore, kind 5 its default ViewModel factory, and any other kind the fragment itself.
 * requireActivity throws if the fragment is not attached.
 */
package app.telrivel;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentSelectorLambda extends Lambda implements Function0 {
  public final int kind;

  public final Fragment fragment;

  public FragmentSelectorLambda(int kind, Fragment fragment) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Fragment fragment = this.fragment;
    switch (kind) {
      case 4:
        return fragment.requireActivity().getViewModelStore();
      case 5:
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
      default:
        return fragment;
    }
  }
}
