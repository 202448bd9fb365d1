/*
 * One-argument observer for the requisite form fragment, with caseIndex deciding what happens to
 * each value. Index 0 takes a list of rows and submits it to the fragment's adapter. Index 1 takes
 * a Boolean and passes it to CoroutineUtils.setVisible for the root of binding36's content. Any
 * other index takes a String and sends it in a RequisitesState intent to the view model.
 */
package requisite.form;

import android.widget.FrameLayout;

import kotlin.Unit;

import app.views.CoroutineUtils;

import c7.f6_2;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TalsaRixObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final TalsaRixFragment fragment;

    public TalsaRixObserver(TalsaRixFragment talsaRixFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = talsaRixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        TalsaRixFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Each value is cast to the type its index expects, so a mismatch throws
                // ClassCastException.
                List list = (List) obj;
                f6_2.n("it", list);
                fragment.adapter.submitList(list);
                return unit;
            case 1:
                // Unboxing throws NullPointerException if the emitted value is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] properties = TalsaRixFragment.propertyDelegates;
                FrameLayout frameLayout = fragment.getBinding36().content.root;
                f6_2.l("getRoot(...)", frameLayout);
                CoroutineUtils.setVisible(frameLayout, booleanValue);
                return unit;
            default:
                String str = (String) obj;
                f6_2.n("it", str);
                RequisiteViewModel viewModel = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new RequisitesState(viewModel, str, null));
                return unit;
        }
    }
}
