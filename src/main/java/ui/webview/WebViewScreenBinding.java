/*
 * A view binding for a screen with a LinearLayout root that holds a toolbar and a WebView. It
 * keeps the three views passed to the constructor and returns the root from getRoot.
 */
package ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class WebViewScreenBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public WebViewScreenBinding(LinearLayout linearLayout, MaterialToolbar materialToolbar, WebView webView) {
        this.root = linearLayout;
        this.toolbar = materialToolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Returns the same root view as getRoot.
     */
    public View b() {
        return getRoot();
    }
}
