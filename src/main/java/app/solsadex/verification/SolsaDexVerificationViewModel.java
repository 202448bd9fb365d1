/*
 * Owns the verification screen's Orbit container, seeded with a state whose three flags are all
 * false. It also holds the bid id, the repository passed in, and a photo Uri field that the
 * constructor leaves null.
 */
package app.solsadex.verification;

import android.net.Uri;

import app.base.BaseViewModel;

import c7.f6_2;

import circuitbreaker.AgreementRepository;

import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class SolsaDexVerificationViewModel extends BaseViewModel implements ContainerHost {

    public final String bidId;
    public final AgreementRepository interactor;
    public final Container state;
    public Uri photoUri;

    public SolsaDexVerificationViewModel(String bidId, AgreementRepository agreementRepository) {
        super();
        f6_2.n("bidId", bidId);
        this.bidId = bidId;
        this.interactor = agreementRepository;
        SolsaDexVerificationState state = new SolsaDexVerificationState(
                false, false, false);
        this.state = ViewModelExtensionsKt.container(this, state, null);
    }

    /**
     * a() and getContainer() return the same container created in the constructor.
     */
    public final Container a() {
        return this.state;
    }

    @Override
    public Container getContainer() {
        return a();
    }
}
