/*
 * Wraps a single shimmer layout as a binding whose root is that layout itself, with no separate
 * container view.
 */
package app.binding.list;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public View getRoot() {
        return this.shimmerLayout;
    }

}
