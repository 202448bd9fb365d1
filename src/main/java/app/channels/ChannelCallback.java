package app.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A masked field's value listener (mask filled, extracted value, formatted value) that hands the
 * extracted value, the digits without the mask's spaces, to the row's callback: the bank card row
 * (kind 2) reports the card number as typed so far.
 */
public final class ChannelCallback extends Lambda implements Function3 {
    public final int kind;
    public final Function1 callback;

    public ChannelCallback(int kind, Function1 callback) {
        super(3);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object maskFilled, Object extractedValue, Object formattedValue) {
        callback.invoke((String) extractedValue);
        return Unit.INSTANCE;
    }
}
