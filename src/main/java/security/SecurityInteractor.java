package security;

import app.settings.AppPrefs;
import ru.zalsavel.core.data.security.PinStorage;

/**
 * The security interactor AppComponent.provideSecurityInteractor builds over the session, the PIN storage, the
 * preferences and the auth holder; the component sets its error handler afterwards.
 */
public final class SecurityInteractor {
    public final basemapping.DefaultMapper mapper;
    public final session.SessionHolder sessionHolder;
    public final PinStorage pinStorage;
    public final AppPrefs appPrefs;
    public final auth.AuthHolder authHolder;

    public SecurityInteractor(basemapping.DefaultMapper mapper, session.SessionHolder sessionHolder, PinStorage pinStorage, AppPrefs appPrefs, auth.AuthHolder authHolder) {
        this.mapper = mapper;
        this.sessionHolder = sessionHolder;
        this.pinStorage = pinStorage;
        this.appPrefs = appPrefs;
        this.authHolder = authHolder;
    }

    public data.Network errorHandler;
}
