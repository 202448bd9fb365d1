package widgets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of an included progress block: a FrameLayout shown while the content loads. */
public final class ContentBinding implements ViewBinding {
    public final FrameLayout root;

    public ContentBinding(FrameLayout root) {
        this.root = root;
    }

    public static ContentBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ContentBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
