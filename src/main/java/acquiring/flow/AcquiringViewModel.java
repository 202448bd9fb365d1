/*
 * View model for the acquiring screen. The constructor builds an orbit container seeded with an
 * AcquiringState for the given url and with the AcquiringStateEffect body, and getBridge hands
 * that same container flow to ArgsProvider callers.
 */
package acquiring.flow;

import app.base.BaseViewModel;

import app.flow3.DelegatingFlow;

import settings.ArgsProvider;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class AcquiringViewModel extends BaseViewModel implements ArgsProvider {
    public final DelegatingFlow state;

    public AcquiringViewModel(String str) {
        this.state = ViewModelExtensionsKt.container(this, new AcquiringState(str), new AcquiringStateEffect(2, null));
    }

    @Override // settings.ArgsProvider
    public final DelegatingFlow getBridge() {
        return this.state;
    }
}
