package cookies;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.toast.SwipeDismissView;

import callbacks.CookieCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import taxi.protaxi.R;

/**
 * Sets up a shown cookie message (layout view_custom_cookie): its action text and callback, and its distance
 * from the bottom edge. The last constructor argument is the number the merged lambda class gave this kind;
 * the app builds only this one.
 */
public final class CookieMessageAction implements Function1<View, Unit> {
    public final String actionText;
    public final Integer bottomMargin;
    public final CookieCallback callback;
    public final int kind;

    public CookieMessageAction(String actionText, Integer bottomMargin, CookieCallback callback, int kind) {
        this.actionText = actionText;
        this.bottomMargin = bottomMargin;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        TextView action = view.findViewById(R.id.cookie_action);
        if (action != null) {
            // Without a text the message has no action.
            action.setVisibility(this.actionText == null ? View.GONE : View.VISIBLE);
            action.setText(this.actionText);
            action.setOnClickListener(v -> {
                if (this.callback != null) {
                    this.callback.onAction();
                }
                if (view instanceof SwipeDismissView) {
                    ((SwipeDismissView) view).dismiss(null);
                }
            });
        }
        if (this.bottomMargin != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = this.bottomMargin;
            view.setLayoutParams(params);
        }
        return Unit.INSTANCE;
    }
}
