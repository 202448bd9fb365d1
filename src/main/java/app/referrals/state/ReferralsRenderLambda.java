/*
 * Serves as a one-argument render callback of ReferralsCommonFragment that applies one state value
 * to the screen, chosen by index. Index 0 takes a Boolean and shows or hides the progress layout.
 * Any other index takes a StringResource, resolves it with the fragment's context and sets it as
 * the share button text. Both paths go through the fragment's view binding and return Unit.
 */
package app.referrals.state;

import android.widget.FrameLayout;

import c7.f6_2;

import kotlin.Unit;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_referrals.presentation.common.ReferralsCommonFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import viewext.ViewVisibility;

public final class ReferralsRenderLambda extends Lambda implements Function1 {

    public final int index;
    public final ReferralsCommonFragment fragment;

    public ReferralsRenderLambda(ReferralsCommonFragment referralsCommonFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = referralsCommonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ReferralsCommonFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                // Unboxing throws NullPointerException if a null value is passed, so this variant
                // needs a non-null Boolean.
                boolean isVisible = (Boolean) obj;
                KProperty[] properties = ReferralsCommonFragment.bindingProperties;
                FrameLayout progressRoot = fragment.getBinding().content.rootView;
                f6_2.l("getRoot(...)", progressRoot);
                // Visibility is toggled on the root of the progress layout, so everything inside
                // it is shown or hidden together.
                ViewVisibility.setVisible(progressRoot, isVisible);
                return unit;
            }
            default: {
                StringResource res = (StringResource) obj;
                f6_2.n("it", res);
                KProperty[] properties = ReferralsCommonFragment.bindingProperties;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this must run while the fragment is attached.
                fragment.getBinding().button.setText(StringResourceKt.resolveString(fragment.requireContext(), res));
                return unit;
            }
        }
    }
}
