package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import theme.ThemeColorsKt;

/**
 * Input and theme helpers of the screens that import them from this package.
 */
public final class InputValidator {
    private InputValidator() {
    }

    /** Closes the soft keyboard that the view's window shows, if any. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The colour that the context's theme gives the attribute. */
    public static int resolveColor(Context context, int attr) {
        return ThemeColorsKt.getColorFromAttr(context, attr);
    }

    /** The dimension resource in pixels, from the fragment's resources. */
    public static int resolveDimen(int dimenRes, Fragment fragment) {
        return fragment.getResources().getDimensionPixelSize(dimenRes);
    }
}
