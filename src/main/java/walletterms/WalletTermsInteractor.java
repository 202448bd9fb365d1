package walletterms;

import repository.RemoteRepository;

/**
 * The wallet terms' interactor AppComponent.provideWalletTermsInteractor builds: the terms' remote repository, the
 * session and the request holder; the component sets its error handler afterwards.
 */
public final class WalletTermsInteractor {
    public final RemoteRepository repository;
    public final session.SessionHolder sessionHolder;
    public final requestholder.RequestHolder requestHolder;

    public WalletTermsInteractor(RemoteRepository repository, session.SessionHolder sessionHolder, requestholder.RequestHolder requestHolder) {
        this.repository = repository;
        this.sessionHolder = sessionHolder;
        this.requestHolder = requestHolder;
    }

    public data.Network errorHandler;
}
