package home.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.DensityUtils;

// Sizes each item so that at most three fit across, separated by 16dp gaps.
public final class ThreeColumnLayoutManager extends LinearLayoutManager {
    public ThreeColumnLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public final boolean canScrollHorizontally() {
        // Scrolling along this layout's axis is allowed only when the item count exceeds 3.
        return super.canScrollHorizontally() && getItemCount() > 3;
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        if (layoutParams != null) {
            int i = layoutParams.width;
            int i2 = getItemCount();
            if (i2 > 3) {
                i2 = 3;
            }
            // Must use the same width formula as generateLayoutParams(), or params built there would be rejected
            // here. Any width that differs by even one pixel fails.
            if (i == (getWidth() - ((i2 + 1) * DensityUtils.dpToPx(16))) / i2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        RecyclerView.LayoutParams generateLayoutParams = super.generateLayoutParams(layoutParams);
        int i = getItemCount();
        if (i > 3) {
            i = 3;
        }
        // The divisor is the item count capped at 3, after subtracting one 16dp gap per column plus one. With
        // a width of 1080 and 16dp = 48px: (1080 - 4*48) / 3 = 296. Integer division drops any remainder.
        // An item count of 0 throws ArithmeticException.
        generateLayoutParams.width = (getWidth() - ((i + 1) * DensityUtils.dpToPx(16))) / i;
        return generateLayoutParams;
    }
}
