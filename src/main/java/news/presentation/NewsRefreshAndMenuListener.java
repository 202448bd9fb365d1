/*
 * Connects the news screen's swipe-to-refresh gesture and toolbar menu to NewsViewModel intents. A
 * refresh starts an intent that sets the loading state to REFRESHING. A click on the read menu
 * item starts an intent that marks all news read.
 */
package news.presentation;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_news.presentation.list.NewsFragment;

import taxi.protaxi.R;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class NewsRefreshAndMenuListener implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    public final NewsFragment fragment;

    public NewsRefreshAndMenuListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public final void onRefresh() {
        KProperty[] kPropertyArr = NewsFragment.$$delegatedProperties;
        NewsFragment fragment = this.fragment;
        // The captured fragment is checked before use, so a null fragment throws here rather than
        // inside getViewModel().
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NewsViewModel newsViewModel = fragment.getViewModel();
        LoadingState loadingState = LoadingState.REFRESHING;
        SimpleSyntaxExtensionsKt.intent(newsViewModel, new SetLoadingStateAction(newsViewModel, loadingState, null));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        KProperty[] kPropertyArr = NewsFragment.$$delegatedProperties;
        NewsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled;
        // Returning false for any other item tells the Toolbar the click was not consumed, so
        // other menu handling can still see it.
        if (item.getItemId() == R.id.menu_news_read) {
            NewsViewModel newsViewModel = fragment.getViewModel();
            SimpleSyntaxExtensionsKt.intent(newsViewModel, new MarkAllReadAction(newsViewModel, null));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
