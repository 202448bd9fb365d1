/*
 * Click handler for the info message dialog, bound to the fragment and a fixed index. Index 0
 * sends an ActionButtonIntent to the fragment's view model; any other index records the visit
 * through recordVisit and then closes the dialog.
 */
package app.infomessage;

import android.content.DialogInterface;

import ru.zalsavel.feature_info_message.presentation.InfoMessageFragment;

import kotlin.jvm.internal.Intrinsics;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class InfoMessageDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final InfoMessageFragment fragment;

    public InfoMessageDialogClickListener(InfoMessageFragment infoMessageFragment, int i10) {
        this.index = i10;
        this.fragment = infoMessageFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i10) {
        InfoMessageFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    InfoMessageViewModel viewModel = fragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(viewModel, new ActionButtonIntent(viewModel, null));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getViewModel().recordVisit();
                    // Only this branch dismisses the dialog itself.
                    dialogInterface.dismiss();
                    return;
                }
        }
    }
}
