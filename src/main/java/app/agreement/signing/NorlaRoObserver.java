/*
 * Observers that push slices of the agreement screen state into the fragment's views, with
 * caseIndex telling them which slice the argument is. Index 0 takes a LoadingState and shows or
 * hides the progress overlay. Index 1 takes a string and formats it into the terms text. Index 2
 * submits a list to the adapter. Indices 3, 4 and 5 or higher take a Boolean and pass it to
 * applyState for the switch and the action button.
 */
package app.agreement.signing;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import extensions.CoroutineUtils;

import html.HtmlText;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core.view.spans.NoUnderlineSpan;
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFragment;

import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

public final class NorlaRoObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final NorlaRoFragment fragment;

    public NorlaRoObserver(NorlaRoFragment norlaRoFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = norlaRoFragment;
    }

    /**
     * Index 3 sets whether the switch is checked, and index 4 sets whether the action button is
     * enabled. Any other index disables the switch and shows the button as loading while z is
     * true, and reverses both when z is false.
     */
    public final void applyState(boolean z) {
        int i = this.caseIndex;
        NorlaRoFragment norlaRoFragment = this.fragment;
        switch (i) {
            case 3:
                norlaRoFragment.getBinding().receiptSwitch.setChecked(z);
                return;
            case 4:
                norlaRoFragment.getBinding().actionButton.setEnabled(z);
                return;
            default:
                // true ^ z equals !z, so the switch cannot be toggled while z is true.
                norlaRoFragment.getBinding().receiptSwitch.setEnabled(true ^ z);
                norlaRoFragment.getBinding().actionButton.setLoading(z);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Spanned fromHtml;
        int i = this.caseIndex;
        boolean z = false;
        NorlaRoFragment norlaRoFragment = this.fragment;
        switch (i) {
            case 0:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                FrameLayout root = norlaRoFragment.getBinding().requisitesBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Only LOADING shows the overlay. LOADED, or any other value, hides it.
                if (loadingState == LoadingState.LOADING) {
                    z = true;
                }
                CoroutineUtils.setVisible(root, z);
                break;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                TextView textView = norlaRoFragment.getBinding().titleView;
                // The string fills the placeholder in the agreement_signing_terms resource, and
                // the result is parsed as HTML.
                fromHtml = HtmlText.fromHtml(norlaRoFragment.q().getString(R.string.agreement_signing_terms, str), 63);
                Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
                SpannableString valueOf = SpannableString.valueOf(fromHtml);
                Intrinsics.checkNotNullParameter(valueOf, "<this>");
                // Every URLSpan keeps its link and gets a NoUnderlineSpan over exactly the same
                // start and end.
                URLSpan[] urlSpans = (URLSpan[]) valueOf.getSpans(0, valueOf.length(), URLSpan.class);
                Intrinsics.checkNotNullExpressionValue(urlSpans, "getSpans(...)");
                for (URLSpan urlSpan : urlSpans) {
                    int spanStart = valueOf.getSpanStart(urlSpan);
                    int spanEnd = valueOf.getSpanEnd(urlSpan);
                    valueOf.setSpan(new NoUnderlineSpan(), spanStart, spanEnd, 0);
                }
                textView.setText(valueOf);
                break;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list is handed to the fragment's adapter as it is, replacing the one shown.
                norlaRoFragment.adapter.submitList(list);
                break;
            case 3:
                applyState(((Boolean) obj).booleanValue());
                break;
            case 4:
                applyState(((Boolean) obj).booleanValue());
                break;
            default:
                applyState(((Boolean) obj).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
