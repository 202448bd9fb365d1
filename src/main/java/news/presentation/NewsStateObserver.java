/*
 * Single-argument callback whose index selects which part of the news fragment's UI it updates.
 * Index 0 submits the item list to the adapter, and 1 applies the loading state. Index 2 enables
 * or disables the read menu item, and 3 toggles the empty-news text. Any other index treats the
 * value as a NewsItemEvent and starts a navigate-to-details intent.
 */
package news.presentation;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import reflection.CoroutineUtils;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import newsmodel.NewsItemEvent;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_news.presentation.list.NewsFragment;

import taxi.protaxi.R;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class NewsStateObserver extends Lambda implements Function1 {
    public final int index;
    public final NewsFragment fragment;

    public NewsStateObserver(NewsFragment newsFragment, int i) {
        this.index = i;
        this.fragment = newsFragment;
        super(1);
    }

    /**
     * Used by indices 2 and 3. Index 2 toggles the read menu item; every other index shows or
     * hides the empty-news text.
     */
    public final void applyFlag(boolean flag) {
        switch (this.index) {
            case 2:
                KProperty[] kPropertyArr = NewsFragment.$$delegatedProperties;
                this.fragment.getBinding2().toolbar.getMenu().findItem(R.id.menu_news_read).setEnabled(flag);
                return;
            default:
                KProperty[] kPropertyArr2 = NewsFragment.$$delegatedProperties;
                TextView tvNewsEmpty = this.fragment.getBinding2().tvNewsEmpty;
                Intrinsics.checkNotNullExpressionValue(tvNewsEmpty, "tvNewsEmpty");
                CoroutineUtils.setVisible(tvNewsEmpty, flag);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                this.fragment.adapter.submitList(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] kPropertyArr = NewsFragment.$$delegatedProperties;
                FrameLayout frameLayout = this.fragment.getBinding2().content.root;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The progress overlay shows only while LOADING and the refresh spinner only while
                // REFRESHING. Any other state, such as LOADED, hides both.
                CoroutineUtils.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                this.fragment.getBinding2().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            case 2:
                // The Boolean is unboxed here, so a null value throws NullPointerException.
                applyFlag(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                applyFlag(((Boolean) obj).booleanValue());
                return unit;
            default:
                // Default accepts any index other than 0 to 3, so such indices must be used only
                // for item events, or the cast fails.
                NewsItemEvent newsItemEvent = (NewsItemEvent) obj;
                Intrinsics.checkNotNullParameter(newsItemEvent, "it");
                NewsViewModel newsViewModel = this.fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(newsViewModel, new NavigateToDetailsAction(newsViewModel, newsItemEvent, null));
                return unit;
        }
    }
}
