/*
 * Holds the fragment_acquiring root with its toolbar and web view. bind looks up both first and
 * throws if either is missing, so a returned binding always has both views; getRoot returns the
 * root.
 */
package ru.zalsavel.feature_acquiring_impl.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.protaxi.R;

/** Binding of layout fragment_acquiring: the toolbar and the payment form's web view. */
public final class FragmentAcquiringBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    private FragmentAcquiringBinding(LinearLayout rootView, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAcquiringBinding bind(View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        WebView webView = rootView.findViewById(R.id.webView);
        // When both views are absent the message names the toolbar, because the toolbar test
        // decides the id below; when only the web view is absent, it names the web view.
        if (toolbar == null || webView == null) {
            throw new NullPointerException("Missing required view in fragment_acquiring: "
                    + rootView.getResources().getResourceName(toolbar == null ? R.id.toolbar : R.id.webView));
        }
        return new FragmentAcquiringBinding((LinearLayout) rootView, toolbar, webView);
    }
}
