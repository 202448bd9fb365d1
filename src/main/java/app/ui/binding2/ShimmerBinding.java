/*
 * A binding for a ShimmerFrameLayout root plus a second ShimmerFrameLayout, secondaryShimmer.
 * ListScreenBinding exposes it as loadingState, and getRoot and b() both return root.
 */
package app.ui.binding2;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public final ShimmerFrameLayout secondaryShimmer;

    public ShimmerBinding(ShimmerFrameLayout root, ShimmerFrameLayout secondaryShimmer) {
        this.root = root;
        this.secondaryShimmer = secondaryShimmer;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }
}
