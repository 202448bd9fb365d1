/*
 * Back-press callback whose handler is empty, so while enabled it absorbs back presses without
 * doing anything.
 */
package app.gartavo;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }
}
