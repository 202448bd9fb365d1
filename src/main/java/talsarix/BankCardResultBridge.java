/*
 * Receives the bank-card form result from page JavaScript. onResult parses the JSON string into
 * BankCardFormResult using the Moshi returned by the fragment's getJsBridge. It then submits a
 * BankCardSubmitAction intent on the fragment's view model, passing the parsed result.
 */
package talsarix;

import android.webkit.JavascriptInterface;

import c7.f6_2;

import com.squareup.moshi.Moshi;

import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardFormResult;
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class BankCardResultBridge {
    public final BankCardTalsaRixFragment fragment;

    public BankCardResultBridge(BankCardTalsaRixFragment bankCardTalsaRixFragment) {
        this.fragment = bankCardTalsaRixFragment;
    }

    /**
     * Only methods with this annotation are callable from JavaScript on a WebView bridge object.
     * Such calls arrive on a WebView thread rather than the main thread.
     */
    @JavascriptInterface
    public final void onResult(String str) throws java.io.IOException {
        f6_2.n("data", str);
        BankCardTalsaRixFragment bankCardTalsaRixFragment = this.fragment;
        BankCardTalsaRixViewModel bankCardTalsaRixViewModel = bankCardTalsaRixFragment.getViewModel();
        Object value = bankCardTalsaRixFragment.getJsBridge();
        f6_2.l("getValue(...)", value);
        // The adapter is built with no qualifier annotations. Malformed JSON makes fromJson throw
        // IOException, which propagates out of onResult.
        Object fromJson = ((Moshi) value).adapter(BankCardFormResult.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(str);
        f6_2.j(fromJson);
        // The view model handles the parsed result, so the bridge keeps no state of its own.
        SimpleSyntaxExtensionsKt.intent(bankCardTalsaRixViewModel, new BankCardSubmitAction(bankCardTalsaRixViewModel, (BankCardFormResult) fromJson));
    }
}
