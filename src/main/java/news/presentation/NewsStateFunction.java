/*
 * Single-argument Kotlin function with two behaviours chosen by index. Index 0, the shared
 * INSTANCE, is a state reducer: given a reduce context, it returns the current NewsState with
 * loadingState set to LOADED and everything else kept. Any other index binds a news fragment's
 * view. It looks up the progress layout, list, refresh layout, toolbar and empty-text view, and
 * wraps them in an OrdersListBinding, throwing if one is missing.
 */
package news.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.context.SimpleContext;

import androidx.viewbinding.ViewBindings;

import bindings.OrdersListBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.material.appbar.MaterialToolbar;

import corebindings.ContentBinding;

import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NewsStateFunction extends Lambda implements Function1 {
    public static final NewsStateFunction INSTANCE = new NewsStateFunction(0);
    public final int index;

    public NewsStateFunction(int i) {
        this.index = i;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NewsState copy$default;
        switch (this.index) {
            case 0:
                SimpleContext $this$reduce = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Mask 13 keeps items and both flags from the current state, so the false
                // arguments here have no effect. Only LOADED is applied.
                copy$default = NewsState.copy((NewsState) $this$reduce.state, null, LoadingState.LOADED, false, false, 13);
                return copy$default;
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView() throws if the fragment has no view yet, so this branch must run
                // after the view is created.
                View view = fragment.requireView();
                // id is updated before each lookup, so on failure the message names the first
                // missing view. For example, a missing rv_news leaves id at R.id.rv_news.
                int id = R.id.layout_news_progress;
                View progressBar = ViewBindings.findChildViewById(view, R.id.layout_news_progress);
                if (progressBar != null) {
                    ContentBinding bind = ContentBinding.bind(progressBar);
                    id = R.id.rv_news;
                    RecyclerView newsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_news);
                    if (newsList != null) {
                        id = R.id.sr_news;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_news);
                        if (refreshLayout != null) {
                            id = R.id.tb_news;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_news);
                            if (toolbar != null) {
                                id = R.id.tv_news_empty;
                                TextView tvNewsEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.tv_news_empty);
                                if (tvNewsEmpty != null) {
                                    // The root view is cast to ConstraintLayout, so a layout with
                                    // any other root type fails with ClassCastException.
                                    return new OrdersListBinding((ConstraintLayout) view, bind, newsList, refreshLayout, toolbar, tvNewsEmpty);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
