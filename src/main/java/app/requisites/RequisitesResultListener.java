/*
 * Turns fragment results for the requisites screen into view-model intents, with the variant
 * chosen at construction deciding how. Variant 0 reads a bottom-menu selection from the bundle and
 * hands it to BottomMenuItemHandler. Any other variant ignores the bundle and launches
 * ReloadRequisitesContinuation. invoke receives the request key first and the bundle second.
 */
package app.requisites;

import android.os.Bundle;

import bundles.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class RequisitesResultListener extends Lambda implements Function2 {

    /**
     * 0 handles a bottom-menu result; every other value takes the reload path.
     */
    public final int variant;
    public final RequisitesFragment fragment;

    public RequisitesResultListener(RequisitesFragment requisitesFragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = requisitesFragment;
    }

    public final void handleResult(Bundle bundle, String requestKey) {
        int variant = this.variant;
        RequisitesFragment this$0 = this.fragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Both the request id and the item are required; a bundle missing either throws
                // IllegalStateException and launches nothing.
                String string = bundle.getString("menuRequestId");
                if (string == null) {
                    throw new IllegalStateException("bottom menu result: requestId can not be null".toString());
                }
                BottomMenuSelectableItem bottomMenuSelectableItem = (BottomMenuSelectableItem) AppContainer.getParcelable(bundle, "menuResult", BottomMenuSelectableItem.class);
                if (bottomMenuSelectableItem == null) {
                    throw new IllegalStateException("bottom menu result: menuItem can not be null".toString());
                }
                RequisitesViewModel viewModel = this$0.getViewModel();
                // The raw request id is passed on as is; BottomMenuItemHandler decides whether it
                // is the type constant or a numeric id.
                SimpleSyntaxExtensionsKt.intent(viewModel, new BottomMenuItemHandler(string, viewModel, bottomMenuSelectableItem, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                RequisitesViewModel viewModel2 = this$0.getViewModel();
                // Neither the key nor the bundle contents are read, so any result on this path
                // launches the same intent.
                SimpleSyntaxExtensionsKt.intent(viewModel2, new ReloadRequisitesContinuation(viewModel2, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        // Both branches make the same call, since handleResult switches on the variant itself. The
        // argument order flips here: the key is first in invoke but second in handleResult.
        switch (this.variant) {
            case 0:
                handleResult((Bundle) result, (String) requestKey);
                return Unit.INSTANCE;
            default:
                handleResult((Bundle) result, (String) requestKey);
                return Unit.INSTANCE;
        }
    }
}
