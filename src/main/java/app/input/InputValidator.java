package app.input;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/** The keyboard step of the ticket creation screen's actions, before they submit or leave. */
public final class InputValidator {
    private InputValidator() {
    }

    /** Closes the soft keyboard over the fragment's view (or the activity's focused view, or its window). */
    public static void hideKeyboard(Fragment fragment, Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : fragment.getView();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
