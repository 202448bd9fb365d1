package validation;

import android.view.View;
import android.view.ViewGroup;

import app.deeplink.DeeplinkNavigator;
import app.model.ValidationErrorFieldModel;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;

import ru.zalsavel.core.view.error.ProcessInputResult;

/**
 * Shows the server's field validation errors on the inputs of a screen. Each input layout carries
 * its field name as its tag (see the screens that set TextInputLayout tags). The result and error
 * types of the domain (app.result, domain.error) extend it.
 */
public abstract class InputValidator {

    /**
     * Clears the old errors under root, then puts each field's messages on the input layout tagged
     * with the field's name. FOUND when at least one input took an error, NOT_FOUND when no input
     * matched, NO_VALIDATION_ERROR when no field had a message.
     */
    public static ProcessInputResult processInput(List fields, ViewGroup root) {
        clearErrors(root);
        boolean anyMessage = false;
        boolean anyShown = false;
        for (Object item : fields) {
            ValidationErrorFieldModel field = (ValidationErrorFieldModel) item;
            if (field.messages == null || field.messages.isEmpty()) {
                continue;
            }
            anyMessage = true;
            View view = root.findViewWithTag(field.name);
            if (view instanceof TextInputLayout) {
                StringBuilder text = new StringBuilder();
                for (Object message : field.messages) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(message);
                }
                ((TextInputLayout) view).setError(text.toString());
                anyShown = true;
            }
        }
        if (!anyMessage) {
            return ProcessInputResult.NO_VALIDATION_ERROR;
        }
        return anyShown ? ProcessInputResult.FOUND : ProcessInputResult.NOT_FOUND;
    }

    /** Removes the error of every input layout under root. */
    public static void clearErrors(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextInputLayout) {
                ((TextInputLayout) child).setError(null);
            }
            if (child instanceof ViewGroup) {
                clearErrors((ViewGroup) child);
            }
        }
    }

    /**
     * The phone as the sign-in requests send it: "+" and the digits only, so "+7 (900) 111-22-33"
     * becomes "+79001112233".
     */
    public static String normalizePhone(String phone) {
        StringBuilder digits = new StringBuilder("+");
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** Kotlin's takeIf { it.isNotBlank() }: the text, or null when it is null or blank. */
    public static String takeIfNotBlank(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /**
     * Follows a link that a menu row carries (the More screen's feedback and additional rows) through the
     * app's deep link handler; a link no app can open is left without a message, as those rows give none.
     */
    public static void openLink(DeeplinkNavigator navigator, String link) {
        navigator.handleDeepLink(link, () -> Unit.INSTANCE);
    }
}
