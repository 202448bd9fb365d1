/*
 * Binds a layout whose root is itself the single TextView, so the root and the label field are one
 * and the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of item_attachments_label: the label over a new ticket's attachments. */
public final class AttachmentsLabelBinding implements ViewBinding {
    public final TextView tvAttachmentsLabel;

    private AttachmentsLabelBinding(TextView tvAttachmentsLabel) {
        this.tvAttachmentsLabel = tvAttachmentsLabel;
    }

    @Override
    public TextView getRoot() {
        return tvAttachmentsLabel;
    }

    /**
     * Inflation uses parent only for layout params; the view joins parent through addView just
     * when attachToParent is true.
     */
    public static AttachmentsLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_attachments_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root straight to TextView; a layout with any other root type throws
     * ClassCastException here.
     */
    public static AttachmentsLabelBinding bind(View rootView) {
        return new AttachmentsLabelBinding((TextView) rootView);
    }
}
