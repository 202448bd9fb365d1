/*
 * Drives a RequisitesFragment from view-model values, with switchIndex choosing the job. Index 0
 * submits the item list to the adapter. Index 1 maps the loading state to the progress overlay and
 * swipe-refresh spinner. Indices 2 and 3 show or hide the create button and the empty hint. Index
 * 4 starts a menu intent for a requisite ID, and any other index starts an info-loading intent.
 * invoke casts its argument to the type that the index expects, so a wrong pairing throws
 * ClassCastException.
 */
package app.requisites;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import kotlin.coroutines.Continuation;
import extensions.CoroutineUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class RequisitesFragmentHandler extends Lambda implements Function1 {
  public final int switchIndex;
  public final RequisitesFragment fragment;

  public RequisitesFragmentHandler(RequisitesFragment fragment, int switchIndex) {
    super(1);
    this.switchIndex = switchIndex;
    this.fragment = fragment;
  }

  /**
   * Index 4 goes to RequisiteMenuContinuation2; every other index, including ones never routed
   * here, loads requisite info.
   */
  public final void dispatchId(long requisiteId) {
    RequisitesFragment fragment = this.fragment;
    switch (this.switchIndex) {
      case 4: {
        RequisitesViewModel viewModel = fragment.getViewModel();
        SimpleSyntaxExtensionsKt.intent(viewModel, new RequisiteMenuContinuation2(viewModel, requisiteId, (Continuation) null));
        return;
      }
      default: {
        RequisitesViewModel viewModel = fragment.getViewModel();
        SimpleSyntaxExtensionsKt.intent(viewModel, new RequisiteInfoLoader(viewModel, requisiteId, (Continuation) null));
        return;
      }
    }
  }

  /**
   * Index 2 targets the floating create button; any other index targets the empty-list text.
   */
  public final void applyVisibility(boolean visible) {
    RequisitesFragment fragment = this.fragment;
    switch (this.switchIndex) {
      case 2: {
        KProperty[] kPropertyArr = RequisitesFragment.propertyRefs;
        FloatingActionButton floatingActionButton = fragment.getBinding().fabRequisites;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "fabRequisites");
        CoroutineUtils.setVisible(floatingActionButton, visible);
        return;
      }
      default: {
        KProperty[] kPropertyArr = RequisitesFragment.propertyRefs;
        TextView textView = fragment.getBinding().tvRequisitesEmpty;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRequisitesEmpty");
        CoroutineUtils.setVisible(textView, visible);
        return;
      }
    }
  }

  @Override
  public final Object invoke(Object arg) {
    Unit unit = Unit.INSTANCE;
    RequisitesFragment fragment = this.fragment;
    switch (this.switchIndex) {
      case 0: {
        List items = (List) arg;
        Intrinsics.checkNotNullParameter(items, "it");
        // The callback is passed to submitList together with the fragment; the adapter calls it
        // once the list diff is applied.
        fragment.adapter.submitList(items, new com.google.android.material.textfield.i_2(10, fragment));
        return unit;
      }
      case 1: {
        LoadingState state = (LoadingState) arg;
        Intrinsics.checkNotNullParameter(state, "it");
        KProperty[] kPropertyArr = RequisitesFragment.propertyRefs;
        FrameLayout progressRoot = fragment.getBinding().layoutRequisitesProgress.root;
        Intrinsics.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
        // The overlay shows only for LOADING and the spinner only for REFRESHING. Any other state
        // hides both; for example, REFRESHING leaves the overlay hidden while the list stays
        // visible under the spinner.
        CoroutineUtils.setVisible(progressRoot, state == LoadingState.LOADING);
        fragment.getBinding().swipeRefreshRequisites.setRefreshing(state == LoadingState.REFRESHING);
        return unit;
      }
      case 2: {
        this.applyVisibility(((Boolean) arg).booleanValue());
        return unit;
      }
      case 3: {
        this.applyVisibility(((Boolean) arg).booleanValue());
        return unit;
      }
      case 4: {
        // Accepts any Number and widens it to long, so Int and Long IDs both work.
        this.dispatchId(((Number) arg).longValue());
        return unit;
      }
      default: {
        this.dispatchId(((Number) arg).longValue());
        return unit;
      }
    }
  }
}
