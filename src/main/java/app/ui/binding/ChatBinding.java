/*
 * Gathers the views of a chat screen, all handed in by the caller: a toolbar, close button,
 * message list, message input, attach control, a nested progress binding, and loading and empty
 * views, with a ConstraintLayout as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import progress.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class ChatBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageButton closeButton;

    public final EditText messageInput;

    public final ImageView attachButton;

    /**
     * Held as a ContentBinding object rather than a View, so its views are reached through that
     * binding's own members.
     */
    public final ContentBinding progress;

    public final RecyclerView messageList;

    public final MaterialToolbar toolbar;

    public final View loadingView;

    public final View emptyView;

    /**
     * No lookups or checks happen here; each reference is stored exactly as passed.
     */
    public ChatBinding(ConstraintLayout root, ImageButton closeButton, EditText messageInput, ImageView attachButton, ContentBinding progress, RecyclerView messageList, MaterialToolbar toolbar, View loadingView, View emptyView) {
        this.root = root;
        this.closeButton = closeButton;
        this.messageInput = messageInput;
        this.attachButton = attachButton;
        this.progress = progress;
        this.messageList = messageList;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
