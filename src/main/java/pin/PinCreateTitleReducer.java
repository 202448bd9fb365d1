package pin;

import kotlin.jvm.functions.Function1;
import app.context.SimpleContext;
import kotlin.jvm.internal.Intrinsics;
import ru.zalsavel.core_utils.StringResource;
import taxi.protaxi.R;
import kotlin.jvm.internal.Lambda;

public final class PinCreateTitleReducer extends Lambda implements Function1 {
    public static final PinCreateTitleReducer INSTANCE = new PinCreateTitleReducer(1);
    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        // Returns a copy of the current state with the create title, the shared pin subtitle, an
        // empty string and false; mask 0 goes to copy$default.
        return PinCreateState.copy((PinCreateState) simpleContext.state, new StringResource.IntResource(R.string.pin_create_title), new StringResource.IntResource(R.string.pin_subtitle), "", false, 0);
    }

    public PinCreateTitleReducer(int i) {
        super(i);
    }
}
