/*
 * Implements several one-argument fragment callbacks in one class, chosen by kind: kinds 0, 2 and
 * 3 apply a Boolean to the message bar or the close-ticket menu item, 1 drives the loading
 * overlay, 4 feeds the message list, 5 updates the attachment badge, 6 and 7 write the toolbar
 * title and subtitle, 8 posts a back-press intent, and any other kind sends its String as a
 * message. invoke casts the argument and dispatches on kind, hands the shared view logic to
 * setControlsVisible or showText, and returns Unit on every path.
 */
package ticketdetails;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import badges.CountBadge;

import common.CoroutineUtils;
import kotlin.Unit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ui.ApiError;

import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;

import app.sync3.BackPressedAction;
import app.sync3.SendMessageAction;
import app.sync3.TicketDetailsViewModel;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TicketDetailsBinder extends Lambda implements Function1 {
    /**
     * Fixed at construction; invoke and both helpers switch on it, so a kind value must mean the
     * same case in all three.
     */
    public final int kind;
    public final TicketDetailsFragment fragment;
    
    public TicketDetailsBinder(TicketDetailsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    /**
     * Kind 0 only enables or disables the send button, kind 2 shows or hides the close-ticket menu
     * item, and every other kind (3, as invoke calls it) shows or hides the whole message bar.
     */
    public final void setControlsVisible(boolean visible) {
        KProperty[] properties;
        switch (this.kind) {
            case 0:
                properties = TicketDetailsFragment.properties;
                this.fragment.getBinding5().btnTicketDetailsSendMessage.setEnabled(visible);
                return;
            case 2:
                properties = TicketDetailsFragment.properties;
                this.fragment.getBinding5().toolbarTicketDetails.getMenu().findItem(R.id.menu_ticket_details_close_ticket).setVisible(visible);
                return;
            default:
                properties = TicketDetailsFragment.properties;
                // The divider, bar background, attach icon, input and send button switch together,
                // so the bar appears or disappears as one block; each view is null-checked first.
                View divider = this.fragment.getBinding5().vTicketDetailsDivider;
                Intrinsics.checkNotNullExpressionValue(divider, "vTicketDetailsDivider");
                CoroutineUtils.setVisible(divider, visible);
                View bottomBarBackground = this.fragment.getBinding5().vTicketDetailsBottomBarBackground;
                Intrinsics.checkNotNullExpressionValue(bottomBarBackground, "vTicketDetailsBottomBarBackground");
                CoroutineUtils.setVisible(bottomBarBackground, visible);
                ImageView attachFile = this.fragment.getBinding5().ivTicketDetailsAttachFile;
                Intrinsics.checkNotNullExpressionValue(attachFile, "ivTicketDetailsAttachFile");
                CoroutineUtils.setVisible(attachFile, visible);
                EditText messageInput = this.fragment.getBinding5().etTicketDetails;
                Intrinsics.checkNotNullExpressionValue(messageInput, "etTicketDetails");
                CoroutineUtils.setVisible(messageInput, visible);
                ImageButton sendButton = this.fragment.getBinding5().btnTicketDetailsSendMessage;
                Intrinsics.checkNotNullExpressionValue(sendButton, "btnTicketDetailsSendMessage");
                CoroutineUtils.setVisible(sendButton, visible);
                return;
        }
        
    }
    
    /**
     * Kind 6 sets the toolbar title, kind 7 formats the text into the ticket-details subtitle, and
     * every other kind turns the text into a SendMessageAction; each branch rejects a null text.
     */
    public final void showText(String text) {
        KProperty[] properties;
        
        switch(this.kind) {
            case 6:
                Intrinsics.checkNotNullParameter(text, "it");
                properties = TicketDetailsFragment.properties;
                this.fragment.getBinding5().toolbarTicketDetails.setTitle(text);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(text, "it");
                properties = TicketDetailsFragment.properties;
                Toolbar toolbar = this.fragment.getBinding5().toolbarTicketDetails;
                // The text is the only format argument for the subtitle resource, so it fills that
                // string's first placeholder.
                Object[] formatArgs = new Object[] {text};
                toolbar.setSubtitle(this.fragment.q().getString(R.string.ticket_details_subtitle, formatArgs));
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                TicketDetailsViewModel viewModel = this.fragment.getViewModel();
                // orbit's intent runs SendMessageAction on the view model's container; the action
                // receives both the text and the view model.
                SimpleSyntaxExtensionsKt.intent(viewModel, new SendMessageAction(text, viewModel, null));
                return;
        }
    }
    
    /**
     * Casts the value to the type its kind expects: Boolean for 0, 2 and 3, LoadingState for 1,
     * List for 4, Number for 5, and String for 6, 7 and the default; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        KProperty[] properties;
        switch(this.kind) {
            case 0:
                this.setControlsVisible((Boolean) value);
                return Unit.INSTANCE;
            case 1:
                {
                    LoadingState state = (LoadingState) value;
                    Intrinsics.checkNotNullParameter(state, "it");
                    properties = TicketDetailsFragment.properties;
                    FrameLayout loadingRoot = this.fragment.getBinding5().loadingTicketDetails.root;
                    Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
                    LoadingState loading = LoadingState.LOADING;
                    // The overlay shows for LOADING and LIGHT_LOADING and hides for every other
                    // state.
                    CoroutineUtils.setVisible(loadingRoot, state == loading || state == LoadingState.LIGHT_LOADING);
                    // Every state except LOADING, LIGHT_LOADING included, sets the overlay
                    // background to transparent; nothing here sets it back, so a later LOADING
                    // keeps the transparent background.
                    if (state != loading) {
                        this.fragment.getBinding5().loadingTicketDetails.root.setBackgroundResource(R.color.transparent);
                    }
                    
                    return Unit.INSTANCE;
                }
            case 2:
                this.setControlsVisible((Boolean) value);
                return Unit.INSTANCE;
            case 3:
                this.setControlsVisible((Boolean) value);
                return Unit.INSTANCE;
            case 4:
                {
                    List items = (List) value;
                    Intrinsics.checkNotNullParameter(items, "it");
                    // The new list goes to the message adapter's q together with an object built
                    // from the fragment.
                    this.fragment.messageAdapter.q(items, new com.google.android.material.textfield.i_2(5, this.fragment));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int count = ((Number) value).intValue();
                    ((CountBadge) this.fragment.lazyBinder.getValue()).setNumber(count);
                    // lazyBinder creates the badge on first access and returns the same instance
                    // afterwards, so attach and detach act on the badge whose number was just set.
                    Lazy lazyBinder = this.fragment.lazyBinder;
                    // A positive count attaches the badge to the attach-file icon and a count of
                    // zero or below detaches it: 3 sets the number to 3 and attaches, while 0 sets
                    // 0 and detaches.
                    if (count > 0) {
                        ApiError.attachBadge((CountBadge) lazyBinder.getValue(), this.fragment.getBinding5().ivTicketDetailsAttachFile);
                    } else {
                        ApiError.detachBadge((CountBadge) lazyBinder.getValue(), this.fragment.getBinding5().ivTicketDetailsAttachFile);
                    }
                    
                    return Unit.INSTANCE;
                }
            case 6:
                this.showText((String) value);
                return Unit.INSTANCE;
            case 7:
                this.showText((String) value);
                return Unit.INSTANCE;
            case 8:
                // The argument is only null-checked and not otherwise used; the branch posts
                // BackPressedAction to the view model.
                Intrinsics.checkNotNullParameter(value, "$this$addCallback");
                SimpleSyntaxExtensionsKt.intent(this.fragment.getViewModel(), new BackPressedAction(2, null));
                return Unit.INSTANCE;
            // Kinds outside 0 to 8 go to showText, whose default branch sends the text as a
            // message.
            default:
                this.showText((String) value);
                return Unit.INSTANCE;
        }
    }
    
}
