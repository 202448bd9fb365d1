package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.base.BaseFragment;
import email.editing.EmailChangedSuspend;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import ru.zalsavel.component.amount_input.AmountInputEditText;
import textinput.TextInputView;

/**
 * A project class under a library-looking name: R8 merged the text watchers of several views into
 * one class, told apart by kind. Kind 7 is TextInputView's: once the text changes, the error shown
 * under the field is cleared. Kind 9 is the e-mail editing screen's: the typed e-mail goes to its view
 * model (owner is the fragment). Kind 5 is AmountInputEditText's: the typed text is
 * parsed and shown formatted with its currency. The other kinds belong to callers that are not in the build yet
 * (DelegateBinder 2) and are written by their parts.
 */
public final class w2_2 implements TextWatcher {
    public final int kind;
    public final Object owner;

    public w2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 7:
                ((TextInputView) owner).setError(null);
                return;
            case 9:
                ContainerHost viewModel = (ContainerHost) ((BaseFragment) owner).getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new EmailChangedSuspend(s == null ? "" : s.toString()));
                return;
            case 5:
                ((AmountInputEditText) owner).onAmountTextChanged(s == null ? "" : s.toString());
                return;
            default:
                throw new IllegalStateException("No text watcher of kind " + kind + " in the build");
        }
    }
}
