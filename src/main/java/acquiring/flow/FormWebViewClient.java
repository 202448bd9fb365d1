/*
 * A WebViewClient shared by two screens and chosen by kind. For kind 0 it watches navigation
 * inside the acquiring page and forwards any URL that carries a state query parameter to the
 * AcquiringViewModel as an intent. For kind 1, once the bank card form page has loaded, it hides
 * the loader and injects a script that relays card messages to a JavaScript bridge object. Any
 * callback that has no branch for the current kind falls through to default WebViewClient
 * behaviour.
 */
package acquiring.flow;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import extensions.CoroutineUtils;
import kotlin.text.StringsKt;

import java.util.UUID;

import ru.zalsavel.feature_acquiring_impl.presentation.AcquiringFragment;
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class FormWebViewClient extends WebViewClient {
    // 0: acquiring page of AcquiringFragment, 1: bank card form of BankCardTalsaRixFragment
    public final int kind;
    public final Fragment fragment;

    public FormWebViewClient(int kind, Fragment fragment) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                BankCardTalsaRixFragment bankCardTalsaRixFragment = (BankCardTalsaRixFragment) fragment;
                // While the view is null, a finished page is ignored: the loader stays visible and no
                // script is injected.
                if (bankCardTalsaRixFragment.getView() == null) {
                    return;
                }
                KProperty[] kPropertyArr = BankCardTalsaRixFragment.propertyDelegates;
                CoroutineUtils.setVisible(bankCardTalsaRixFragment.getBinding37().loadingView.rootView, false);
                // The script posts a message whose componentId is a random UUID, new on each page
                // finish. It then forwards only messages whose data has a cardId, as JSON text, to
                // BankCardFormResultListener.onResult.
                String str2 = "\n                        javascript:(function() {\n                            \n                            postMessage({\n                                \"componentId\": \"" + UUID.randomUUID() + "\"\n                            });\n                            \n                            window.addEventListener(\"message\", (event) => {\n                                if (event.data.cardId) {\n                                    BankCardFormResultListener.onResult(JSON.stringify(event.data));\n                                }\n                            }, false);\n                        })();\n                       \n                    ";
                // trimIndent removes the shared indentation and the blank first and last lines, so
                // the loaded URL starts with javascript:.
                webView.loadUrl(StringsKt.trimIndent(str2));
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                Uri url;
                String queryParameter;
                // A null request, or a request without a URL, counts as having no state parameter.
                if (webResourceRequest != null && (url = webResourceRequest.getUrl()) != null) {
                    queryParameter = url.getQueryParameter("state");
                } else {
                    queryParameter = null;
                }
                if (queryParameter != null) {
                    SimpleSyntaxExtensionsKt.intent((AcquiringViewModel) ((AcquiringFragment) fragment).viewModel(), new PerformanceAnalyticsMapper(queryParameter, null));
                }
                // Returning true stops the WebView from loading any URL that carried state,
                // because the view model now handles it; false lets other URLs load. For example,
                // a redirect ending in ?state=ok sends ok to the view model and is never shown.
                return queryParameter != null;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
