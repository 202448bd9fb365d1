/*
 * View model for the details dialog. It owns an Orbit container seeded from the application passed
 * in, and it wraps the given RequisitesSource in an ApplicationsRepository.
 */
package applicationdetails;

import applicationsdata.ApplicationsRepository;

import app.sync4.RequisitesSource;

import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel;
import ru.zalsavel.feature_applications_api.domain.model.ReceiptModel;

import app.base.BaseViewModel;
import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class ApplicationDetailsViewModel extends BaseViewModel implements ContainerHost {
    public final ApplicationModel application;
    public final ApplicationsRepository repository;
    public final Container state;

    public ApplicationDetailsViewModel(final ApplicationModel application, final RequisitesSource repository) {
        this.application = application;
        this.repository = new ApplicationsRepository(repository);
        final ReceiptModel receipt;
        // The receipt flag starts from application.receipt.isActive, or false when the application
        // has no receipt, and loading always starts false.
        this.state = ViewModelExtensionsKt.container(this, new ApplicationDetailsState((receipt = application.receipt) != null ? receipt.isActive : false, false), null);
    }

    public final Container a() {
        return this.state;
    }

    @Override
    public Container getContainer() {
        return a();
    }
}
