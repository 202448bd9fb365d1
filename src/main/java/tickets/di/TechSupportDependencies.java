/*
 * Holder that gathers the settings, store, reducer and effects objects used for tech support
 * wiring into one value. Only settings is null-checked. The other three are kept as given and
 * typed by the function interfaces they implement.
 */
package tickets.di;

import kotlin.jvm.internal.Intrinsics;

import extras.TechSupportExtras;

import app.flow3.StateLambda;
import flow.Store;
import app.flow3.UpdateLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import settings.RealSettings;

public final class TechSupportDependencies {
    public final RealSettings settings;
    public final Function2 store;
    public final Function0 reducer;
    public final Function2 effects;

    public TechSupportDependencies(
        RealSettings settings,
        Store store,
        StateLambda reducer,
        UpdateLambda effects,
        TechSupportExtras extras
    ) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.store = store;
        this.reducer = reducer;
        this.effects = effects;
    }
}
