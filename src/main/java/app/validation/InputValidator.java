package app.validation;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * The kind of a server failure that domain.error.ServerError carries: SessionExpired (401), TooManyRequests
 * (429) or UnknownError with the server's message. The compiled field binders call a static helper under
 * this same name too (applyText).
 */
public abstract class InputValidator {

    /**
     * Shows the item's value in a bound text field, leaving the field alone when it already holds that text,
     * so a rebind while the user types keeps the cursor where it is.
     */
    public static void applyText(EditText field, String value) {
        if (!TextUtils.equals(field.getText(), value)) {
            field.setText(value);
        }
    }
}
