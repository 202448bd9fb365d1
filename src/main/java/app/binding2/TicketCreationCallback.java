/*
 * One-argument callback for the ticket creation screen whose kind picks the job. Kind 0 puts a
 * topic list into the topics adapter, 1 enables or disables the create button, and 2 shows or
 * hides the loading overlay. Kind 3 returns the spacing in pixels for the item at an index, 4
 * sends a title change, and any other kind sends a description change to the view model. Every
 * kind except 3 returns Unit.
 */
package app.binding2;

import android.widget.FrameLayout;

import c7.f6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.holder.DensityUtils;

import app.attachments.AttachmentItem;
import app.list.DiffingListItem;
import app.ticketitems.AttachmentsItem;
import app.ticketitems.MessageItem;
import app.ticketitems.TopicItem;
import app.tickets.DescriptionChangedLambda;
import app.tickets.TitleChangedLambda;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import viewext.ViewVisibility;
import kotlin.collections.CollectionsKt;

public final class TicketCreationCallback extends Lambda implements Function1 {
    public final int kind;
    public final TicketCreationFragment fragment;

    public TicketCreationCallback(TicketCreationFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Kind 1 toggles the create button. Any other kind, which in practice is 2, toggles the
     * visibility of the loading layout's root view.
     */
    public final void onFlagChanged(boolean value) {
        TicketCreationFragment owner = this.fragment;
        switch (this.kind) {
            case 1: {
                KProperty[] delegatedProperties = TicketCreationFragment.delegatedProperties;
                owner.getBinding4().createButton.setEnabled(value);
                return;
            }
            default: {
                KProperty[] delegatedProperties = TicketCreationFragment.delegatedProperties;
                FrameLayout root = owner.getBinding4().loadingLayout.rootView;
                f6_2.l("getRoot(...)", root);
                ViewVisibility.setVisible(root, value);
                return;
            }
        }
    }

    /**
     * Kind 4 sends a title change. Every other kind, which in practice is 5, sends a description
     * change.
     */
    public final void onTextChanged(String text) {
        TicketCreationFragment owner = this.fragment;
        switch (this.kind) {
            case 4:
                f6_2.n("it", text);
                SimpleSyntaxExtensionsKt.intent(owner.getViewModel(), new TitleChangedLambda(text, null));
                return;
            default:
                f6_2.n("it", text);
                SimpleSyntaxExtensionsKt.intent(owner.getViewModel(), new DescriptionChangedLambda(text, null));
                return;
        }
    }

    public final Object invoke(final Object arg) {
        Unit unit = Unit.INSTANCE;
        TicketCreationFragment owner;
        Boolean flag;
        switch (this.kind) {
            case 0:
                f6_2.n("it", (List) arg);
                owner = this.fragment;
                owner.topicsAdapter.setItems((List) arg);
                break;
            case 1:
                // The Boolean is unboxed for setEnabled, so a null argument throws a
                // NullPointerException.
                flag = (Boolean) arg;
                owner = this.fragment;
                KProperty[] delegatedProperties = TicketCreationFragment.delegatedProperties;
                owner.getBinding4().createButton.setEnabled(flag);
                break;
            case 2:
                flag = (Boolean) arg;
                this.onFlagChanged(flag);
                break;
            case 3:
                // The index arrives as a Number, so an Integer or a Long both work. getOrNull
                // yields null for an index past either end, and that falls through to a spacing of
                // 0.
                int index = ((Number) arg).intValue();
                owner = this.fragment;
                List items = owner.topicsAdapter.getItems();
                f6_2.l("getItems(...)", items);
                DiffingListItem item = (DiffingListItem) CollectionsKt.getOrNull(items, index);
                int spacing;
                // Spacing in dp depends on the item class: topic 16, message 8, attachments block
                // 24, single attachment 4, and anything else 0. For example, a MessageItem at
                // index 2 gives dpToPx(8).
                if (item instanceof TopicItem) {
                    spacing = 16;
                } else if (item instanceof MessageItem) {
                    spacing = 8;
                } else if (item instanceof AttachmentsItem) {
                    spacing = 24;
                } else if (item instanceof AttachmentItem) {
                    spacing = 4;
                } else {
                    spacing = 0;
                }

                // The pixel value is returned instead of Unit, so callers using kind 3 read this
                // result.
                return DensityUtils.dpToPx(spacing);
            case 4:
                this.onTextChanged((String) arg);
                break;
            default:
                this.onTextChanged((String) arg);
        }

        return unit;
    }
}
