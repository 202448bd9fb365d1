package talsarix;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import c7.f6_2;

public final class WebConsoleLogger extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        f6_2.n("consoleMessage", consoleMessage);
        nl.b_2 forest = x30.b_2.a;
        forest.f("WebView:console");
        forest.c(consoleMessage.message());
        // Returning true marks the message as handled, so WebView does not also log it itself.
        return true;
    }
}
