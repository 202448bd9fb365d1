package jwd;

import app.settings.AppPrefs;
import repository.RemoteRepository;

/**
 * The profile interactor AppComponent.provideJwdInteractor builds: the app's preferences, the requisites store, the
 * profile's remote repository, the session and the config holder; the component sets its error handler afterwards.
 */
public final class JwdInteractor {
    public final AppPrefs appPrefs;
    public final requisites.RequisitesStore requisitesStore;
    public final RemoteRepository repository;
    public final session.SessionHolder sessionHolder;
    public final app.dependencies.ConfigHolder configHolder;

    public JwdInteractor(AppPrefs appPrefs, requisites.RequisitesStore requisitesStore, RemoteRepository repository, session.SessionHolder sessionHolder, app.dependencies.ConfigHolder configHolder) {
        this.appPrefs = appPrefs;
        this.requisitesStore = requisitesStore;
        this.repository = repository;
        this.sessionHolder = sessionHolder;
        this.configHolder = configHolder;
    }

    public data.Network errorHandler;
}
