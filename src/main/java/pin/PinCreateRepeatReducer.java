package pin;

import kotlin.jvm.functions.Function1;
import app.context.SimpleContext;
import kotlin.jvm.internal.Intrinsics;
import ru.zalsavel.core_utils.StringResource;
import taxi.protaxi.R;
import kotlin.jvm.internal.Lambda;

public final class PinCreateRepeatReducer extends Lambda implements Function1 {
    public static final PinCreateRepeatReducer INSTANCE = new PinCreateRepeatReducer(1);
    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        // Returns a copy with the repeat title, an empty subtitle, an empty string and false; mask 0
        // so every passed value, including false, is applied.
        return PinCreateState.copy((PinCreateState) simpleContext.state, new StringResource.IntResource(R.string.pin_create_repeat_title), StringResource.Empty.INSTANCE, "", false, 0);
    }

    public PinCreateRepeatReducer(int i) {
        super(i);
    }
}
