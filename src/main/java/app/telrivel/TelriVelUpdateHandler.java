/*
 * One function type with three behaviours chosen by kind, each acting on the fragment. Kind 0
 * pushes a list to the adapter. Kind 1 maps a LoadingState onto the loading overlay, the swipe
 * spinner and the empty text. Any other kind treats the value as an address and posts an intent to
 * the fragment's view model. Each branch casts the value to its expected type and rejects null.
 */
package app.telrivel;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_terms_impl.terms.presentation.auth.TelriVelFragment;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TelriVelUpdateHandler extends Lambda implements Function1 {
  public final int kind;

  public final TelriVelFragment fragment;

  public TelriVelUpdateHandler(TelriVelFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    TelriVelFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        {
          List list = (List) value;
          Intrinsics.checkNotNullParameter(list, "it");
          fragment.adapter.setItems(list);
          return unit;
        }
      case 1:
        {
          LoadingState state = (LoadingState) value;
          Intrinsics.checkNotNullParameter(state, "it");
          KProperty[] properties = TelriVelFragment.delegatedProperties;
          boolean loading = state == LoadingState.LOADING;
          View root = fragment.getBinding40().layoutLoading.root;
          Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
          // 0 is View.VISIBLE and 8 is View.GONE, so the overlay shows only while LOADING.
          root.setVisibility(loading ? 0 : 8);
          // For example, REFRESHING hides the overlay and the empty text and turns the spinner on.
          fragment.getBinding40().swipeRefresh.setRefreshing(state == LoadingState.REFRESHING);
          View tvEmpty = fragment.getBinding40().tvEmpty;
          Intrinsics.checkNotNullExpressionValue(tvEmpty, "tvEmpty");
          // EMPTY shows the empty text, while the overlay and the spinner stay off.
          tvEmpty.setVisibility(state != LoadingState.EMPTY ? 8 : 0);
          return unit;
        }
      default:
        {
          String url = (String) value;
          Intrinsics.checkNotNullParameter(url, "url");
          // viewModelDelegate.getValue yields the view model the intent is sent to.
          SimpleSyntaxExtensionsKt.intent((TelriVelViewModel) fragment.viewModelDelegate.getValue(), new NavigateToBrowserLambda(url, null));
          return unit;
        }
    }
  }
}
