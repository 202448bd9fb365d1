/*
 * Fills a chat message row each time the adapter binds it. The constructor captures the holder, a
 * tap consumer and a kind, and each call reads the holder's current item and binding afresh, so a
 * recycled holder shows the item now bound to it. Kind 0 drives a standalone message layout from a
 * MessageItem, kind 1 a nested container from a SimpleMessageItem, and any other kind a nested
 * container plus an error hint from a UserMessageItem. In every branch the text and the tap
 * consumer go to w6.b_2.h0, and the time string goes to the elapsed view. invoke runs bind and
 * returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.model.MessageItem;
import app.chat.model.SimpleMessageItem;
import app.chat.model.UserMessageItem;
import app.ui.ImageViews;
import app.ui.binding.MessageContainerBinding;
import app.ui.binding.MessageLayoutBinding;
import app.ui.binding.MessageWithTextBinding;

import androidx.core.content.ContextCompat;
import c1.g_2;

import c7.f6_2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewext.ViewVisibility;

public final class MessageBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder $holder;
    public final Function1 $onTap;
    /**
     * Must agree with the holder's binding and item types; a mismatch fails at the casts inside
     * bind.
     */
    public final int kind;

    public MessageBinder(int i, AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 eventConsumer) {
        super(1);
        this.kind = i;
        this.$holder = adapterViewHolder;
        this.$onTap = eventConsumer;
    }

    /**
     * The payload list is only passed to f6_2.n and its entries are never read, so a
     * partial-update payload still rebinds every view the branch touches.
     */
    public final void bind(List list) {
        switch (this.kind) {
            case 0:
                f6_2.n("it", list);
                MessageLayoutBinding messageLayoutBinding = (MessageLayoutBinding) this.$holder.getBinding();
                TextView textView = messageLayoutBinding.tvChatMessageText;
                f6_2.l("tvChatMessageText", textView);
                w6.b_2.h0(textView, ((MessageItem) this.$holder.getItem()).text, this.$onTap);
                messageLayoutBinding.tvChatMessageElapsed.setText(((MessageItem) this.$holder.getItem()).time);
                Number numberValueOf = ((MessageItem) this.$holder.getItem()).statusIcon;
                ImageView imageView = messageLayoutBinding.ivChatMessageStatus;
                // A null icon or tint leaves whatever the view already had, which on a recycled
                // holder is the previous item's value; visibility, by contrast, is always set
                // below.
                if (numberValueOf != null) {
                    int iIntValue2 = numberValueOf.intValue();
                    f6_2.l("ivChatMessageStatus", imageView);
                    ImageViews.setImage(imageView, iIntValue2);
                }
                Number numberValueOf2 = ((MessageItem) this.$holder.getItem()).statusTint;
                if (numberValueOf2 != null) {
                    imageView.setImageTintList(ColorStateList.valueOf(this.$holder.getColor(numberValueOf2.intValue())));
                }
                f6_2.l("ivChatMessageStatus", imageView);
                ViewVisibility.setVisible(imageView, ((MessageItem) this.$holder.getItem()).showStatus);
                // timeColor, background and backgroundTint are resource ids resolved through the
                // holder's context, not raw color values.
                messageLayoutBinding.tvChatMessageElapsed.setTextColor(this.$holder.getColor(((MessageItem) this.$holder.getItem()).timeColor));
                Object lock = g_2.a;
                Drawable drawableB = ContextCompat.getDrawable(this.$holder.getContext(), ((MessageItem) this.$holder.getItem()).background);
                View rootView = messageLayoutBinding.rootView;
                rootView.setBackground(drawableB);
                // SRC_IN keeps only the drawable's opaque shape and paints it in the tint color;
                // for example, an opaque blue tint turns every visible pixel of the bubble blue
                // while transparent corners stay clear.
                rootView.getBackground().setColorFilter(new PorterDuffColorFilter(this.$holder.getColor(((MessageItem) this.$holder.getItem()).backgroundTint), PorterDuff.Mode.SRC_IN));
                break;
            case 1:
                f6_2.n("it", list);
                MessageLayoutBinding messageLayoutBinding2 = ((MessageContainerBinding) this.$holder.getBinding()).messageContainer;
                TextView textView2 = messageLayoutBinding2.tvChatMessageText;
                f6_2.l("tvChatMessageText", textView2);
                w6.b_2.h0(textView2, ((SimpleMessageItem) this.$holder.getItem()).text, this.$onTap);
                // Kind 1 sets only text and time; the status icon and background are left
                // untouched.
                messageLayoutBinding2.tvChatMessageElapsed.setText(((SimpleMessageItem) this.$holder.getItem()).time);
                break;
            default:
                f6_2.n("it", list);
                MessageLayoutBinding messageLayoutBinding3 = ((MessageWithTextBinding) this.$holder.getBinding()).messageContainer;
                TextView textView3 = messageLayoutBinding3.tvChatMessageText;
                f6_2.l("tvChatMessageText", textView3);
                w6.b_2.h0(textView3, ((UserMessageItem) this.$holder.getItem()).text, this.$onTap);
                messageLayoutBinding3.tvChatMessageElapsed.setText(((UserMessageItem) this.$holder.getItem()).time);
                ImageView imageView2 = messageLayoutBinding3.ivChatMessageStatus;
                f6_2.l("ivChatMessageStatus", imageView2);
                // Here the status icon is set unconditionally. The error hint is looked up on the
                // outer binding rather than the inner message container.
                ImageViews.setImage(imageView2, ((UserMessageItem) this.$holder.getItem()).statusIcon);
                TextView textView4 = ((MessageWithTextBinding) this.$holder.getBinding()).tvChatUserMessageErrorHint;
                f6_2.l("tvChatUserMessageErrorHint", textView4);
                ViewVisibility.setVisible(textView4, ((UserMessageItem) this.$holder.getItem()).showError);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                bind((List) obj);
                break;
            case 1:
                bind((List) obj);
                break;
            default:
                bind((List) obj);
                break;
        }
        return unit;
    }
}
