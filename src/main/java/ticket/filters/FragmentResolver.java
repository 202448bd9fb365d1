/*
 * One-argument function that takes a Fragment and returns a TechnicalSupportBinding bound to its
 * root view.
 */
package ticket.filters;

import androidx.fragment.app.Fragment;

import app.ui.binding.TechnicalSupportBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the view of the given fragment.
 */


public final class FragmentResolver extends Lambda implements Function1 {

    public FragmentResolver(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        // requireView throws IllegalStateException when the fragment has no view, so this works
        // only while the view exists.
        return TechnicalSupportBinding.bind(fragment.requireView());
    }
}
