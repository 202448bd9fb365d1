package util;

import app.deeplink.DeeplinkNavigator;

import kotlin.Unit;

/** Follows the links that list rows and banners carry (the home banners, the competition conditions). */
public final class InputValidator {
    private InputValidator() {
    }

    /** Hands the link to the app's deep link handler; a link no app can open is left without a message. */
    public static void openDeeplink(DeeplinkNavigator navigator, String link) {
        navigator.handleDeepLink(link, () -> Unit.INSTANCE);
    }
}
