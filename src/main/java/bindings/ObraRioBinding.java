package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of fragment_requisites_pop_up (ObraRioFragment). */
public final class ObraRioBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvObraRio;
    public final ProgressBar pbObraRio;

    private ObraRioBinding(FrameLayout rootView, RecyclerView rvObraRio, ProgressBar pbObraRio) {
        this.rootView = rootView;
        this.rvObraRio = rvObraRio;
        this.pbObraRio = pbObraRio;
    }

    public static ObraRioBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ObraRioBinding((FrameLayout) view, view.findViewById(R.id.rv_obra_rio), view.findViewById(R.id.pb_obra_rio));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
