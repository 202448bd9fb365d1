package androidx.fragment.app;

import android.app.Dialog;

import applicationdetails.ApplicationDetailsViewModel;
import applicationdetails.ReceiptAnnulment;

import dictionary.DictionaryOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zalsavel.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;

/**
 * A tap on an option of a dialog, by kind. Kind 5: a reason in the operation details' annul-reasons dialog
 * (SideEffectHandler kind 16) closes the dialog and annuls the receipt for that reason.
 */
public final class k_2 implements Function0<Unit> {
    public final Object owner;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public k_2(Object owner, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 5: {
                dialog.dismiss();
                ApplicationDetailsViewModel viewModel = ((ApplicationDetailsDialogFragment) owner).viewModel.getValue();
                ReceiptAnnulment.annulReceipt(viewModel, ((DictionaryOptionModel) item).value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("k_2 kind " + kind + " is another part's");
        }
    }
}
