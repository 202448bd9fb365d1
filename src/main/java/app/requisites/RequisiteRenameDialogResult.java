/*
 * A fragment-result callback for the rename input dialog. It reads the entered text from the
 * result bundle and passes it, with the requisite ID captured at construction, to the requisites
 * view model.
 */
package app.requisites;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class RequisiteRenameDialogResult extends Lambda implements Function2 {
  public final RequisitesFragment fragment;
  public final long requisiteId;

  public RequisiteRenameDialogResult(RequisitesFragment fragment, long requisiteId) {
    super(2);
    this.fragment = fragment;
    this.requisiteId = requisiteId;
  }

  @Override
  public final Object invoke(Object key, Object result) {
    String requestKey = (String) key;
    Bundle bundle = (Bundle) result;
    // The request key must be non-null but is otherwise unused; the listener's registration
    // decides which key reaches here.
    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    RequisitesViewModel viewModel = this.fragment.getViewModel();
    long requisiteId = this.requisiteId;
    // The dialog must store its text under "textResult"; if that entry is missing or null, this
    // throws IllegalStateException and the view model is not called.
    String text = bundle.getString("textResult");
    if (text == null) {
      throw new IllegalStateException("input dialog result: text can not be null".toString());
    } else {
      viewModel.onRequisiteRenamed(requisiteId, text);
      return Unit.INSTANCE;
    }
  }
}
