package y;

import android.text.Editable;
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

    /** The field's setter under the name the full name screen calls it by: the same text is not set again. */
    public static void setText(EditText field, String text) {
        setFieldText(field, text);
    }

    /** The typed text as a string; a field without text gives "null", as String.valueOf does. */
    public static String textOf(Editable editable) {
        return String.valueOf(editable);
    }

    /** The value with its surrounding blanks trimmed, or null when there is none or it is blank (a row then shows its placeholder). */
    public static String normalize(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
