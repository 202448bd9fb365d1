package y;

import android.widget.EditText;

/**
 * Input field helpers of the screens' renderers.
 */
public final class InputValidator {
    private InputValidator() {
    }

    /**
     * Shows text in the field. The same text is not set again, so the field's text watchers (which
     * hand each change to the view model) are not run for the value they just sent.
     */
    public static void setFieldText(EditText field, String text) {
        if (!text.contentEquals(field.getText())) {
            field.setText(text);
        }
    }

    /** Marks a field whose value was refused: it takes the focus with its text selected, ready to be typed over. */
    public static void highlightField(EditText field) {
        field.requestFocus();
        field.selectAll();
    }
}
