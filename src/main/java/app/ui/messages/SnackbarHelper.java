/*
 * Shows short messages on an activity in three forms: a builder-based message, a cookie message
 * with a custom layout and an optional action, or a Material Snackbar on the content view.
 * showDefaultMessage goes through showMessage without a snackbar, which sets coralRed and white
 * color resources and a 4000 value on the builder. With useSnackbar set, showMessage instead finds
 * the content root and an optional anchor and calls showSnackbarOnView. The two helpers that take
 * a defaults mask treat each set bit as a request to replace the matching argument with its
 * default.
 */
package app.ui.messages;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.holder.DimensionUtils;

import c7.f6_2;

import callbacks.CookieCallback;

import cookies.CookieMessageAction;

import com.google.android.material.snackbar.Snackbar;

import app.ui.toast.e_2;
import app.ui.toast.f_2;

import taxi.protaxi.R;

public final class SnackbarHelper {
    public static final SnackbarHelper INSTANCE = new SnackbarHelper();

    /**
     * Always takes the non-snackbar path with no anchor id.
     */
    public static void showDefaultMessage(FragmentActivity activity, String message) {
        INSTANCE.showMessage(activity, message, false, null);
    }

    // Bits of "defaults" mark the optional arguments that fall back to their default values.
    public static void showCookieMessage(FragmentActivity activity, String message, String actionText, Integer actionIconRes, boolean loading, CookieCallback callback, int defaults) {
        // Bit 4 clears actionText, 8 clears the icon, 16 forces loading off and 32 clears the
        // callback. For example, defaults 36 keeps the icon and the loading flag but drops the
        // text and the callback.
        String resolvedActionText = (defaults & 4) != 0 ? null : actionText;
        Integer resolvedActionIconRes = (defaults & 8) != 0 ? null : actionIconRes;
        boolean resolvedLoading = (defaults & 16) != 0 ? false : loading;
        CookieCallback resolvedCallback = (defaults & 32) != 0 ? null : callback;
        f_2 builder = new f_2(activity);
        e_2 story = (e_2) builder.b;
        story.h = R.layout.view_custom_cookie;
        story.i = new CookieMessageAction(resolvedActionText, resolvedActionIconRes, resolvedCallback, 9);
        ((e_2) builder.b).a = message;
        e_2 story2 = (e_2) builder.b;
        story2.c = resolvedLoading;
        story2.b = true;
        ((e_2) builder.b).f = 4000L;
        ((e_2) builder.b).g = 80;
        builder.b();
    }

    // Bits of "defaults" mark the optional arguments that fall back to their default values.
    public static void showSnackbarOnView(SnackbarHelper snackbarHelper, View rootView, String message, View anchorView, int defaults) {
        View resolvedAnchorView = (defaults & 4) != 0 ? null : anchorView;
        // Bit 8 selects -1, which Snackbar treats as LENGTH_SHORT. Otherwise the duration is 0,
        // which is LENGTH_LONG.
        int duration = (defaults & 8) != 0 ? -1 : 0;
        // Bit 16 raises the snackbar by 14 dp through a negative Y translation. showMessage passes
        // 16, so its snackbars are raised, keep the given anchor and use duration 0.
        int verticalOffset = (defaults & 16) != 0 ? -DimensionUtils.dpToPx(14) : 0;
        Snackbar snackbar = Snackbar.make(null, rootView, message, duration);
        snackbar.setAnchorView(resolvedAnchorView);
        snackbar.getView().setTranslationY(verticalOffset);
        snackbar.show();
    }

    public final void showMessage(FragmentActivity activity, String message, boolean useSnackbar, Integer anchorViewId) {
        if (useSnackbar) {
            View rootView = activity.findViewById(android.R.id.content);
            // A null anchorViewId leaves the snackbar unanchored, and so does an id that
            // findViewById can't find, since it then returns null.
            View anchorView = anchorViewId != null ? activity.findViewById(anchorViewId.intValue()) : null;
            f6_2.j(rootView);
            showSnackbarOnView(this, rootView, message, anchorView, 16);
            return;
        }
        f_2 builder = new f_2(activity);
        ((e_2) builder.b).a = message;
        e_2 story = (e_2) builder.b;
        story.d = R.color.coralRed;
        story.e = R.color.white;
        ((e_2) builder.b).f = 4000L;
        builder.b();
    }
}
