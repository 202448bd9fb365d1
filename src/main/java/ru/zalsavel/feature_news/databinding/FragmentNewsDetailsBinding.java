/*
 * Holds the news detail screen's views, a toolbar, a WebView for the item's content and a
 * ProgressBar, found by id from an already inflated root. bind checks them in the order toolbar,
 * web view, progress bar and throws for the first one missing, so the message never names more
 * than one view.
 */
package ru.zalsavel.feature_news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.protaxi.R;

/** Binding of layout fragment_news_details: the toolbar, the item's web view and its progress bar. */
public final class FragmentNewsDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView wvNewsDetails;
    public final ProgressBar progressBar;

    private FragmentNewsDetailsBinding(LinearLayout rootView, MaterialToolbar toolbar, WebView wvNewsDetails, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.wvNewsDetails = wvNewsDetails;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNewsDetailsBinding bind(View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.wv_news_details;
            // The web view is searched only after the toolbar is found; when both are absent, only
            // the toolbar is reported.
            WebView wvNewsDetails = rootView.findViewById(id);
            if (wvNewsDetails != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = rootView.findViewById(id);
                if (progressBar != null) {
                    // rootView must be a LinearLayout, or the cast throws ClassCastException.
                    return new FragmentNewsDetailsBinding((LinearLayout) rootView, toolbar, wvNewsDetails, progressBar);
                }
            }
        }
        // getResourceName turns the failing id into its full package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
