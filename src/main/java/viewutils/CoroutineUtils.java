package viewutils;

import android.view.View;

/** View helpers of the input views (TextInputView): resources read through the view's context. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The dimension resource in whole pixels for this view's context (Resources.getDimensionPixelSize). */
    public static int dimensionPixelSize(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }
}
