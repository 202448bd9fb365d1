/*
 * Owns the contacts screen's state container and the actions that change it. Construction creates
 * an orbit container that starts with an empty list and the NONE loading state, and whose start
 * action triggers the first load. refresh posts the same kind of intent with REFRESHING.
 * onLinkClick hands a contact's link to the deep-link navigator together with a callback, and that
 * callback posts a FlowSinkCoroutine intent whenever the navigator runs it.
 */
package contacts;

import app.base.BaseViewModel;
import deeplink.DeepLinkNavigator;
import app.flow3.DelegatingFlow;
import kotlin.collections.EmptyList;
import data.contact.ContactsWrapperModel;
import kotlin.jvm.internal.Intrinsics;
import circuitbreaker.AgreementRepository;
import ru.zalsavel.core.presentation.model.LoadingState;
import settings.ArgsProvider;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ContactsViewModel extends BaseViewModel implements ArgsProvider {
    public final DeepLinkNavigator deeplinkNavigator;
    public final AgreementRepository deeplinkNavigatorHolder;
    public final DelegatingFlow stateFlow;
    public ContactsWrapperModel wrapperModel;

    public ContactsViewModel(AgreementRepository deeplinkNavigatorHolderImpl, DeepLinkNavigator deepLinkNavigator) {
        Intrinsics.checkNotNullParameter(deepLinkNavigator, "deeplinkNavigator");
        this.deeplinkNavigatorHolder = deeplinkNavigatorHolderImpl;
        this.deeplinkNavigator = deepLinkNavigator;
        // This initial state is what the screen shows until the start action's LOADING intent
        // replaces it.
        this.stateFlow = ViewModelExtensionsKt.container(this, new ContactsState(EmptyList.INSTANCE, LoadingState.NONE), new ContactsSetLoadingAction(this, null));
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.stateFlow;
    }

    /** Pull to refresh: the contacts load again under the spinner. */
    public final void refresh() {
        SimpleSyntaxExtensionsKt.intent(this, new ResultHandlingCoroutine(this, LoadingState.REFRESHING));
    }

    /** A tapped contact opens its link; when no app can open it, the screen says so. */
    public final void onLinkClick(contacts.items.ContactItem item) {
        deeplinkNavigator.handleDeepLink(item.link, () -> {
            SimpleSyntaxExtensionsKt.intent(this, new FlowSinkCoroutine());
            return kotlin.Unit.INSTANCE;
        });
    }
}
