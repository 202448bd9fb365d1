package ru.zalsavel.feature_requisites_impl.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import commonbindings.ProgressLayoutBinding;

import taxi.protaxi.R;

/** Binding of fragment_bank_card_requisite_creation (BankCardTalsaRixFragment). */
public final class FragmentBankCardTalsaRixBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView webView;
    public final ProgressLayoutBinding loadingView;

    private FragmentBankCardTalsaRixBinding(LinearLayout rootView, MaterialToolbar toolbar, WebView webView, ProgressLayoutBinding loadingView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.loadingView = loadingView;
    }

    public static FragmentBankCardTalsaRixBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentBankCardTalsaRixBinding(
                (LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.web_view),
                ProgressLayoutBinding.bind(view.findViewById(R.id.loading_view)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
