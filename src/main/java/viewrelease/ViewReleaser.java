package viewrelease;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Lets go of what a destroyed fragment view still holds: the adapters of its lists and pagers, so
 * they and their view holders don't outlive the view.
 */
public final class ViewReleaser {
    private ViewReleaser() {
    }

    public static void release(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setAdapter(null);
        } else if (view instanceof ViewPager2) {
            ((ViewPager2) view).setAdapter(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                release(group.getChildAt(i));
            }
        }
    }
}
