package acquiring.flow;

import app.base.BaseViewModel;

import app.flow3.DelegatingFlow;

import settings.ArgsProvider;

public final class AcquiringViewModel extends BaseViewModel implements ArgsProvider {
    public final DelegatingFlow state;

    public AcquiringViewModel(String str) {
        // The state flow is created once, seeded with the URL passed in.
        this.state = com.google.android.play.core.appupdate.b_2.h(this, new AcquiringState(str), new AcquiringStateEffect(2, null), 2);
    }

    @Override // settings.ArgsProvider
    public final DelegatingFlow getBridge() {
        return this.state;
    }
}
