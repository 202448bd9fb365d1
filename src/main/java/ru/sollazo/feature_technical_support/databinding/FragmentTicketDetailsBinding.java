/*
 * Holds the views of one ticket's conversation screen: the toolbar, the message list, the reply
 * field, the attach-file icon and the send button. bind finds each through Views.require and casts
 * the root to ConstraintLayout, so a binding is built with every view or not at all; an absent id
 * throws a NullPointerException that names it.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.protaxi.R;

/** Binding of layout fragment_ticket_details: the conversation of one ticket and its reply bar. */
public final class FragmentTicketDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar tbTicketDetails;
    /**
     * Found by id rv_ticket_details, which differs from this field's name.
     */
    public final RecyclerView rvMessages;
    public final EditText etTicketDetails;
    public final ImageView ivTicketDetailsAttachFile;
    public final Button btnTicketDetailsSendMessage;

    private FragmentTicketDetailsBinding(ConstraintLayout rootView, MaterialToolbar tbTicketDetails, RecyclerView rvMessages,
            EditText etTicketDetails, ImageView ivTicketDetailsAttachFile, Button btnTicketDetailsSendMessage) {
        this.rootView = rootView;
        this.tbTicketDetails = tbTicketDetails;
        this.rvMessages = rvMessages;
        this.etTicketDetails = etTicketDetails;
        this.ivTicketDetailsAttachFile = ivTicketDetailsAttachFile;
        this.btnTicketDetailsSendMessage = btnTicketDetailsSendMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTicketDetailsBinding bind(View view) {
        // Arguments evaluate left to right, so when several ids are absent the earliest one in
        // this order is reported.
        return new FragmentTicketDetailsBinding((ConstraintLayout) view,
                Views.require(view, R.id.tb_ticket_details), Views.require(view, R.id.rv_ticket_details),
                Views.require(view, R.id.et_ticket_details), Views.require(view, R.id.iv_ticket_details_attach_file),
                Views.require(view, R.id.btn_ticket_details_send_message));
    }
}
