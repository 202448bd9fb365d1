/*
 * Maps a non-null Fragment to a FragmentRecyclerviewBinding bound to its root view. requireView
 * throws IllegalStateException if the fragment has no view yet.
 */
package app.telrivel;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.databinding.FragmentRecyclerviewBinding;

import kotlin.jvm.internal.Lambda;

public final class FragmentScopeLambda extends Lambda implements Function1 {
  @Override
  public final Object invoke(Object value) {
    Fragment fragment = (Fragment) value;
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return FragmentRecyclerviewBinding.bind(fragment.requireView());
  }

  public FragmentScopeLambda(int arity) {
    super(arity);
  }
}
