/*
 * One-argument callback bound to a replenishment fragment, whose behaviour is chosen by the
 * $r8$classId given at construction. Id 0 maps a list position to o1_2.T of 16 or 0, 1 passes new
 * items to the adapter, 2 applies a button state to the progress button, 3 shows or hides the
 * loading overlay, and any other id starts an EmitSourceBalance intent for a chosen side. The
 * argument passed to invoke must fit the id, or its cast throws.
 */
package app.replenishment;

import kotlin.Unit;

import android.widget.FrameLayout;

import app.items.EnabledItem;
import app.items.LoadingItem;
import app.items.SumInputItem;
import app.items.TextHolder;
import button.ProgressButton;
import app.ui.diff.DiffItem;

import c7.f6_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.holder.o1_2;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import viewext.ViewVisibility;
import kotlin.collections.CollectionsKt;

public final class ReplenishmentFragmentHandler extends Lambda implements Function1 {
    public final int $r8$classId;
    public final ReplenishmentFragment fragment;

    public ReplenishmentFragmentHandler(ReplenishmentFragment replenishmentFragment, int i10) {
        super(1);
        this.$r8$classId = i10;
        this.fragment = replenishmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Unit unit = Unit.INSTANCE;
        int i10 = this.$r8$classId;
        ReplenishmentFragment replenishmentFragment = this.fragment;
        switch (i10) {
            case 0:
                // The position is looked up with getOrNull, so an index out of range gives null,
                // fails the instanceof and takes the 0 case. For example, position 2 of a two-item
                // list gives 0.
                int intValue = ((Number) obj).intValue();
                List<DiffItem> items = replenishmentFragment.adapter.e.f;
                f6_2.l("getItems(...)", items);
                if (CollectionsKt.getOrNull(items, intValue) instanceof SumInputItem) {
                    z = true;
                } else {
                    z = false;
                }
                // 16 when the row at that position is a SumInputItem, and 0 for any other row or a
                // missing one.
                return o1_2.T(z ? 16 : 0);
            case 1:
                List<? extends DiffItem> it = (List) obj;
                f6_2.n("it", it);
                replenishmentFragment.adapter.p(it);
                return unit;
            case 2:
                TextHolder it2 = (TextHolder) obj;
                f6_2.n("it", it2);
                KProperty[] kPropertyArr = ReplenishmentFragment.propertyReferences;
                // Enabled only when the state is an EnabledItem, and loading only when it equals
                // LoadingItem.INSTANCE; any other TextHolder leaves the button disabled and not
                // loading.
                replenishmentFragment.getBinding().progressButton.setEnabled(it2 instanceof EnabledItem);
                replenishmentFragment.getBinding().progressButton.setLoading(f6_2.c(it2, LoadingItem.INSTANCE));
                ProgressButton progressButton = replenishmentFragment.getBinding().progressButton;
                StringResource text = it2.getText();
                // Every state, loading included, also sets the button text from its own
                // StringResource, resolved with the fragment's X().
                progressButton.setText(StringResourceKt.resolveString(replenishmentFragment.X(), text));
                return unit;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr2 = ReplenishmentFragment.propertyReferences;
                FrameLayout root = replenishmentFragment.getBinding().loadingLayout.rootView;
                f6_2.l("getRoot(...)", root);
                // true shows the root of the loading layout and false hides it.
                ViewVisibility.setVisible(root, booleanValue);
                return unit;
            default:
                ReplenishmentSideItem.Side it3 = (ReplenishmentSideItem.Side) obj;
                f6_2.n("it", it3);
                // Default case: the argument is the chosen side, and it is handed to a new
                // EmitSourceBalance intent on the fragment's view model.
                ReplenishmentViewModel viewModel = replenishmentFragment.getViewModel();
                viewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(viewModel, new EmitSourceBalance(it3, viewModel, null));
                return unit;
        }
    }
}
