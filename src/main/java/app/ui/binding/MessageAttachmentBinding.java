/*
 * Finds the views of a ticket attachment bubble inside its inflated layout and keeps them as
 * fields. inflate builds the layout, then bind looks each view up by id and throws at once if one
 * is missing, so a caller never receives a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.protaxi.R;

/** Binding of item_message_attachment: a file attached to a new ticket (name, size or error, status icon on its bubble). */
public final class MessageAttachmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed only as View, so callers get just View methods on it, whatever widget the layout puts
     * under that id.
     */
    public final View tvAttachment;
    public final TextView tvAttachmentName;
    public final TextView tvAttachmentInfo;
    public final ImageView ivAttachmentStatus;

    private MessageAttachmentBinding(ConstraintLayout rootView, View tvAttachment, TextView tvAttachmentName, TextView tvAttachmentInfo, ImageView ivAttachmentStatus) {
        this.rootView = rootView;
        this.tvAttachment = tvAttachment;
        this.tvAttachmentName = tvAttachmentName;
        this.tvAttachmentInfo = tvAttachmentInfo;
        this.ivAttachmentStatus = ivAttachmentStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so parent still supplies the layout params, then adds the view by
     * hand when asked; parent must not be null in that case.
     */
    public static MessageAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is searched among rootView's descendants; a missing view throws NullPointerException
     * whose message carries the resource name of that id.
     */
    public static MessageAttachmentBinding bind(View rootView) {
        View tvAttachment = ViewBindings.findChildViewById(rootView, R.id.tv_attachment);
        if (tvAttachment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_attachment));
        }
        TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, R.id.tv_attachment_name);
        if (tvAttachmentName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_attachment_name));
        }
        TextView tvAttachmentInfo = ViewBindings.findChildViewById(rootView, R.id.tv_attachment_info);
        if (tvAttachmentInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_attachment_info));
        }
        ImageView ivAttachmentStatus = ViewBindings.findChildViewById(rootView, R.id.iv_attachment_status);
        if (ivAttachmentStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_attachment_status));
        }
        // The cast fails with ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new MessageAttachmentBinding((ConstraintLayout) rootView, tvAttachment, tvAttachmentName, tvAttachmentInfo, ivAttachmentStatus);
    }
}
