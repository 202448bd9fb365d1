package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zalsavel.core.presentation.dialog.input.TextInputDialog;

import textinput.TextInputView;

/**
 * The positive button of the text input dialog, as app.dialogs.listeners.DialogShowListener variant 0
 * sets it (kind 8): the text typed in the dialog's input goes back to the caller as the dialog's result.
 * The click is set once the dialog shows, so the dialog stays open until the result is sent.
 */
public final class BooleanProvider implements Function0<Unit> {
    public final int kind;
    public final TextInputDialog dialog;

    public BooleanProvider(int kind, TextInputDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        TextInputView input = dialog.getInputLayout();
        dialog.sendResult(input == null ? "" : input.getText());
        return Unit.INSTANCE;
    }
}
