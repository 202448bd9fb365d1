/*
 * Holds the views of one chat attachment row, handed in already found, so this binding does no
 * lookup of its own and the row's layout is its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The binding of item_chat_attachment (app.chat.ui.ChatViewHolderFactory kind 0): a file's state icon, name and size. */
public final class AttachmentBinding implements ViewBinding {
    /**
     * The row's top view, which getRoot gives to the list holder as its item view.
     */
    public final ConstraintLayout rootView;

    public final ImageView ivAttachmentStatus;

    public final TextView tvAttachmentSubtitle;

    public final TextView tvAttachmentTitle;

    /**
     * Callers supply every view; nothing here checks them for null.
     */
    public AttachmentBinding(ConstraintLayout rootView, ImageView ivAttachmentStatus, TextView tvAttachmentSubtitle,
                             TextView tvAttachmentTitle) {
        this.rootView = rootView;
        this.ivAttachmentStatus = ivAttachmentStatus;
        this.tvAttachmentSubtitle = tvAttachmentSubtitle;
        this.tvAttachmentTitle = tvAttachmentTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
