package home.menu;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.g1_2;

import app.holder.DensityUtils;

// Sizes each item so that at most three fit across, separated by 16dp gaps.
public final class ThreeColumnLayoutManager extends LinearLayoutManager {
    public ThreeColumnLayoutManager(int i) {
        super(i);
    }

    @Override
    public final boolean e() {
        // Scrolling along this layout's axis is allowed only when E() exceeds 3.
        return super.e() && E() > 3;
    }

    @Override
    public final boolean g(g1_2 layoutParams) {
        if (layoutParams != null) {
            int i = layoutParams.width;
            int i2 = E();
            if (i2 > 3) {
                i2 = 3;
            }
            // Must use the same width formula as u(), or params built there would be rejected
            // here. Any width that differs by even one pixel fails.
            if (i == (n - ((i2 + 1) * DensityUtils.dpToPx(16))) / i2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final g1_2 u(ViewGroup.LayoutParams layoutParams) {
        g1_2 generateLayoutParams = super.u(layoutParams);
        int i = E();
        if (i > 3) {
            i = 3;
        }
        // The divisor is E() capped at 3, after subtracting one 16dp gap per column plus one. With
        // n = 1080 and 16dp = 48px: (1080 - 4*48) / 3 = 296. Integer division drops any remainder.
        // E() of 0 throws ArithmeticException.
        generateLayoutParams.width = (n - ((i + 1) * DensityUtils.dpToPx(16))) / i;
        return generateLayoutParams;
    }
}
