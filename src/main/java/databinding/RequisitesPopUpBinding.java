package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import corebinding.ContentBinding;

/** Binding of fragment_requisites_pop_up as obrario.ObraRioStateFunctions binds it: the progress overlay and the list. */
public final class RequisitesPopUpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContentBinding progress;
    public final RecyclerView rvObraRio;
    /** The progress overlay's view, which the sheet shows while the requisites load. */
    public final View pbObraRio;

    public RequisitesPopUpBinding(LinearLayout rootView, ContentBinding progress, RecyclerView rvObraRio) {
        this.rootView = rootView;
        this.progress = progress;
        this.rvObraRio = rvObraRio;
        this.pbObraRio = progress.getRoot();
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
