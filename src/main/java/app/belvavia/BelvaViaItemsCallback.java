package app.belvavia;

import android.widget.FrameLayout;

import c7.f6_2;

import java.util.List;

import listlayout.ConstraintRecyclerBinding;

import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.zalsavel.feature_legal_forms_impl.presentation.BelvaViaFragment;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import viewext.ViewVisibility;

/**
 * One-argument callback shared by three fragment hooks. The kind fixes the expected argument type:
 * 0 takes a List, 1 a Boolean, and any other value a BottomMenuSelectableItem. A wrong type throws
 * ClassCastException.
 */
public final class BelvaViaItemsCallback
    extends Lambda implements
                          Function1 {
  // Selects which of the fragment's callbacks this instance runs.
  public final int kind;
  public final BelvaViaFragment fragment;

  public BelvaViaItemsCallback(BelvaViaFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i = this.kind;
    BelvaViaFragment belvaViaFragment = this.fragment;
    switch (i) {
      case 0:
        // The new item list goes straight to the adapter.
        List list = (List)
            obj;
        f6_2.n("it", list);
        KProperty[] itemsProperties = BelvaViaFragment.delegatedProperties;
        ((AsyncListDifferDelegationAdapter)
             belvaViaFragment
                 .adapter.getValue())
            .setItems(list);
        return unit;
      case 1:
        // The loading flag shows or hides the progress frame.
        boolean booleanValue =
            ((Boolean)
                 obj)
                .booleanValue();
        KProperty[] loadingProperties =
            BelvaViaFragment.delegatedProperties;
        belvaViaFragment.getClass();
        // Index 0 of delegatedProperties must stay the binding property, or the wrong delegate is
        // read.
        KProperty bindingProperty = BelvaViaFragment.delegatedProperties[0];
        FrameLayout frameLayout = ((ConstraintRecyclerBinding) belvaViaFragment
                                      .bindingDelegate.getValue(belvaViaFragment,
                                          bindingProperty))
                                      .frame;
        f6_2.l(
            "flBelvaViaProgress", frameLayout);
        ViewVisibility.setVisible(frameLayout,
                                  booleanValue);
        return unit;
      default:
        // A picked menu item starts SelectItemCoroutine on the view model.
        BottomMenuSelectableItem bottomMenuSelectableItem =
            (BottomMenuSelectableItem)
                obj;
        f6_2.n("it",
                                         bottomMenuSelectableItem);
        BelvaViaViewModel belvaViaViewModel =
            (BelvaViaViewModel)
                belvaViaFragment
                    .viewModel.getValue();
        SimpleSyntaxExtensionsKt.intent(
            belvaViaViewModel,
            new SelectItemCoroutine(
                bottomMenuSelectableItem,
                belvaViaViewModel, null));
        return unit;
    }
  }
}
