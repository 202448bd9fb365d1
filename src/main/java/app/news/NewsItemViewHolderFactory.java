/*
 * Two-argument function that inflates the news item layout for a parent and wraps the root and its
 * date and title text views in a SummaryBinding. INSTANCE is one shared instance that holds no
 * state. Inflation passes false, so the new view is not attached to the parent here.
 */
package app.news;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.SummaryBinding;

import c7.f6_2;

import taxi.protaxi.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NewsItemViewHolderFactory extends Lambda implements Function2 {
    public static final NewsItemViewHolderFactory INSTANCE = new NewsItemViewHolderFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        f6_2.n("layoutInflater", layoutInflater);
        f6_2.n("parent", parent);
        View inflate = layoutInflater.inflate(R.layout.item_news, parent, false);
        // id2 always holds the id being looked up, so when a lookup fails the exception below
        // names that view's resource.
        int id2 = R.id.tv_news_date;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id2);
        if (textView != null) {
            id2 = R.id.tv_news_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id2);
            if (textView2 != null) {
                return new SummaryBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        // Reached only when the date or the title view is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NewsItemViewHolderFactory(int i) {
        super(i);
    }
}
