/*
 * Orbit reducer, shared as INSTANCE, that sets the auth_driver_unregistered_error string as the
 * phone error and sets canContinue to false.
 */
package app.auth.flow2;

import c7.f6_2;

import ru.zalsavel.core_utils.StringResource;

import taxi.protaxi.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class DriverUnregisteredReducer extends Lambda implements Function1 {
    public static final DriverUnregisteredReducer INSTANCE = new DriverUnregisteredReducer(1);

    public DriverUnregisteredReducer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext context = (SimpleContext) obj;
        f6_2.n("$this$reduce", context);
        // Mask 46 is 2+4+8+32, so country, number, contacts flag and isLoading keep their values.
        // The false passed for isLoading has no effect.
        return AuthState.copy((AuthState) context.getState(), new StringResource.IntResource(R.string.auth_driver_unregistered_error), null, null, false, false, 46);
    }
}
