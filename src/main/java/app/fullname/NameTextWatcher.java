/*
 * TextWatcher that turns each finished edit in a name field into an Orbit intent on the fragment's
 * FullNameEditingViewModel. afterTextChanged reads the text through InputValidator.textOf and
 * wraps it in the update coroutine for its field; the other two callbacks do nothing.
 */
package app.fullname;

import android.text.Editable;
import android.text.TextWatcher;

import ru.zalsavel.feature_profile_impl.fullname.FullNameEditingFragment;

import y.InputValidator;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Forwards edited text to the view model; {@code kind} 0 is the first name,
 * 1 the middle name and any other value the last name.
 */
public final class NameTextWatcher implements TextWatcher {
    /**
     * The numbering differs from FullNameEditingStateBinder, where 1 is the first name and 2 the
     * middle name.
     */
    public final int kind;
    public final FullNameEditingFragment fragment;

    public NameTextWatcher(FullNameEditingFragment fullNameEditingFragment, int i) {
        this.kind = i;
        this.fragment = fullNameEditingFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String valueOf;
        int i = this.kind;
        FullNameEditingFragment fullNameEditingFragment = this.fragment;
        switch (i) {
            case 0:
                // The view model is fetched from the fragment on every edit instead of being held
                // by the watcher.
                FullNameEditingViewModel viewModel = fullNameEditingFragment.getViewModel();
                valueOf = InputValidator.textOf(editable);
                // Every change starts a separate intent that carries the field's full current
                // text, not just the change.
                SimpleSyntaxExtensionsKt.intent(viewModel, new UpdateFirstNameCoroutine(valueOf, null));
                return;
            case 1:
                FullNameEditingViewModel viewModel2 = fullNameEditingFragment.getViewModel();
                valueOf = InputValidator.textOf(editable);
                SimpleSyntaxExtensionsKt.intent(viewModel2, new UpdateMiddleNameCoroutine(valueOf, null));
                return;
            default:
                FullNameEditingViewModel viewModel3 = fullNameEditingFragment.getViewModel();
                valueOf = InputValidator.textOf(editable);
                SimpleSyntaxExtensionsKt.intent(viewModel3, new UpdateLastNameCoroutine(valueOf, null));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
