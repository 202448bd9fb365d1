package app.belvavia;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import c7.f6_2;

import app.requisites.OrbitResultHandler;
import app.requisites.RequisitesViewModel;

import ru.zalsavel.feature_legal_forms_impl.presentation.BelvaViaFragment;
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * One listener type serves two dialogs. Kind 0 expects a BelvaViaFragment and any other kind a
 * RequisitesFragment; a mismatched fragment throws ClassCastException on click.
 */
public final class BelvaViaDialogClickListener
    implements DialogInterface.OnClickListener {
  // Selects which fragment's confirmation this listener handles.
  public final int kind;
  public final Fragment fragment;
  public final long id;

  public BelvaViaDialogClickListener(Fragment fragment, long id, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.id = id;
  }

  @Override
  public final void onClick(
      DialogInterface dialogInterface,
      int i) {
    // The button index i is not read, so whichever button this listener is attached to runs the
    // action.
    int kind = this.kind;
    long id = this.id;
    Fragment fragment = this.fragment;
    switch (kind) {
      case 0:
        {
          // Starts DisableTalbeNexCoroutine for this id on the legal forms view model.
          BelvaViaFragment belvaViaFragment = (BelvaViaFragment) fragment;
          KProperty[] properties = BelvaViaFragment.delegatedProperties;
          f6_2.n(
              "this$0",
              belvaViaFragment);
          BelvaViaViewModel belvaViaViewModel =
              (BelvaViaViewModel)
                  belvaViaFragment.viewModel
                      .getValue();
          SimpleSyntaxExtensionsKt.intent(belvaViaViewModel,
                 new DisableTalbeNexCoroutine(
                     belvaViaViewModel, id,
                     null));
          return;
        }
      default:
        {
          // Starts an OrbitResultHandler for the same id on the requisites view model.
          RequisitesFragment requisitesFragment = (RequisitesFragment) fragment;
          KProperty[] properties = RequisitesFragment.propertyRefs;
          f6_2.n(
              "this$0", requisitesFragment);
          RequisitesViewModel requisitesViewModel =
              requisitesFragment.getViewModel();
          SimpleSyntaxExtensionsKt.intent(
              requisitesViewModel,
              new OrbitResultHandler(
                  requisitesViewModel, id, null));
          return;
        }
    }
  }
}
