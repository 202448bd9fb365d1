package handlers;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import android.util.Patterns;
import android.widget.TextView;

import app.chat.model.ChatMessageItem;
import app.ui.adapter.AdapterViewHolder;
import app.ui.binding.MessageContainerBinding;
import app.ui.binding.MessageLayoutBinding;
import app.ui.binding.MessageWithTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel;

/**
 * The bind step of a chat message row as app.types.DelegateBinder names it, by kind: 0 a bare message bubble
 * (MessageLayoutBinding), 1 support's message (MessageContainerBinding), 2 the driver's own message
 * (MessageWithTextBinding). Each bind shows the holder's message text and time; a tap on a message with a link
 * hands the link to the consumer.
 */
public final class BindHandler implements Function1<List<Object>, Unit> {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private final int kind;
    private final AdapterViewHolder holder;
    private final Function1 consumer;

    public BindHandler(int kind, AdapterViewHolder holder, Function1 consumer) {
        this.kind = kind;
        this.holder = holder;
        this.consumer = consumer;
    }

    @Override
    public Unit invoke(List<Object> payloads) {
        MessageLayoutBinding bubble;
        switch (kind) {
            case 0:
                bubble = (MessageLayoutBinding) holder.binding;
                break;
            case 1:
                bubble = ((MessageContainerBinding) holder.binding).message;
                break;
            default:
                bubble = ((MessageWithTextBinding) holder.binding).message;
                break;
        }
        TicketMessageModel message = ((ChatMessageItem) holder.getItem()).getMessage();
        String text = message.getMessage() != null ? message.getMessage() : "";
        ZonedDateTime createdAt = message.getCreatedAt();
        bubble.messageText.setText(text);
        bubble.timeText.setText(createdAt != null ? createdAt.withZoneSameInstant(ZoneId.systemDefault()).format(TIME) : "");
        java.util.regex.Matcher matcher = Patterns.WEB_URL.matcher(text);
        String link = matcher.find() ? matcher.group() : null;
        TextView textView = bubble.messageText;
        if (link != null && consumer != null) {
            textView.setOnClickListener(view -> consumer.invoke(link));
        } else {
            textView.setOnClickListener(null);
            textView.setClickable(false);
        }
        return Unit.INSTANCE;
    }
}
