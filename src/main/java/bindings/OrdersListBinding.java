/*
 * View binding for a screen rooted in a ConstraintLayout, holding a toolbar, a title, a list
 * inside a swipe-refresh layout and a nested ContentBinding. It only stores the views it is given,
 * and getRoot returns the constructor's root layout.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import widget.ContentBinding;

public final class OrdersListBinding implements ViewBinding {
  public final ContentBinding content;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public final MaterialToolbar toolbar;

  public final TextView title;

  public final ConstraintLayout rootView;

  /**
   * Every view is stored exactly as passed, with no null checks.
   */
  public OrdersListBinding(ConstraintLayout rootView, ContentBinding content,
      RecyclerView list, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar,
      TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
