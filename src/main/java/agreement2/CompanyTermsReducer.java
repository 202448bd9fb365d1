/*
 * Function1 with two roles, chosen by kind. The shared kind 0 instance is an Orbit reduce body
 * that marks the state LOADED and keeps its items. Any other kind maps a Fragment to
 * ComponentLocator.of its view.
 */
package agreement2;

import androidx.fragment.app.Fragment;

import c7.f6_2;

import components.ComponentLocator;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class CompanyTermsReducer
extends Lambda
implements Function1 {

    public static final CompanyTermsReducer reducer = new CompanyTermsReducer(0);
    public final int kind;

    public CompanyTermsReducer(int n) {
        super(1);
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        if (n != 0) {
            Fragment fragment = (Fragment)object;
            f6_2.n("fragment", fragment);
            // requireView throws IllegalStateException when the fragment has no view yet.
            return ComponentLocator.of(fragment.requireView());
        }
        SimpleContext context = (SimpleContext)object;
        f6_2.n("$this$reduce", context);
        // Mask 1 keeps the current items and drops the null list argument; for example,
        // state(items=[a], LOADING) becomes state(items=[a], LOADED).
        return CompanyTermsState.copy((CompanyTermsState)context.getState(), null, LoadingState.LOADED, 1);
    }
}
