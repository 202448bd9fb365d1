/*
 * Sends every JavaScript console message from a WebView to Timber. Each message text is logged at
 * debug level under the tag "WebView:console". The message level and source location are not
 * logged.
 */
package talsarix;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import c7.f6_2;
import timber.log.Timber;
import timber.log.Timber.Forest;

public final class WebConsoleLogger extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        f6_2.n("consoleMessage", consoleMessage);
        Forest forest = Timber.Forest;
        // Timber applies a tag only to the next log call, so it is set again for each message.
        forest.tag("WebView:console");
        forest.d(consoleMessage.message());
        // Returning true marks the message as handled for the WebView.
        return true;
    }
}
