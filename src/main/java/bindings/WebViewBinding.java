/*
 * View binding for a ConstraintLayout screen with a toolbar, a WebView and a nested
 * ContentBinding. It stores the views passed to the constructor as they are, and getRoot returns
 * the root layout.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import widget.ContentBinding;

public final class WebViewBinding implements ViewBinding {
  public final ContentBinding content;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  public final ConstraintLayout rootView;

  public WebViewBinding(ConstraintLayout rootView, ContentBinding content,
      MaterialToolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
