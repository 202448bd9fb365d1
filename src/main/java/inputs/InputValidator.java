package inputs;

import android.widget.EditText;

import views.ViewExtensions;

/**
 * Input helpers of the screens that import them from this package (the TIN form, the location search).
 */
public final class InputValidator {
    private InputValidator() {
    }

    /** Puts text into the field unless it already holds it, keeping the cursor at its end. */
    public static void setText(EditText editText, String text) {
        ViewExtensions.updateText(editText, text);
    }
}
