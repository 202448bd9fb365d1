package app.ui.toast;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import taxi.protaxi.R;

/**
 * Builds and shows a cookie message over the activity's content: a {@link SwipeDismissView} laid out at the
 * top or bottom edge, that hides after its duration, on a swipe, or through its action.
 */
public final class f_2 {
    public final Activity a;
    /** The message's settings, filled before {@link #b()}. */
    public final e_2 b = new e_2();

    public f_2(Activity activity) {
        this.a = activity;
    }

    /** Shows the message and returns its view. */
    public final SwipeDismissView b() {
        e_2 params = this.b;
        ViewGroup content = this.a.findViewById(android.R.id.content);
        SwipeDismissView view = new SwipeDismissView(this.a);
        view.setOrientation(SwipeDismissView.VERTICAL);
        LayoutInflater.from(this.a).inflate(params.h != 0 ? params.h : R.layout.view_cookie, view, true);
        view.container = content;
        view.messageView = view.findViewById(R.id.cookie_message);
        view.actionView = view.findViewById(R.id.cookie_action);
        view.messageView.setText(params.a);
        if (params.d != 0) {
            view.getChildAt(0).setBackgroundColor(ContextCompat.getColor(this.a, params.d));
        }
        if (params.e != 0) {
            view.messageView.setTextColor(ContextCompat.getColor(this.a, params.e));
        }
        view.durationMillis = params.f;
        view.gravity = params.g;
        view.touchEnabled = params.c;
        view.setOnTouchListener(view);
        view.dismissAnimation = AnimationUtils.loadAnimation(this.a, android.R.anim.fade_out);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, params.g));
        if (params.i != null) {
            params.i.invoke(view);
        }
        view.startAnimation(AnimationUtils.loadAnimation(this.a, android.R.anim.fade_in));
        if (params.b) {
            view.handler.postDelayed(new DismissTask(view, 0), view.durationMillis);
        }
        return view;
    }
}
