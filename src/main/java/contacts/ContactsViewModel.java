package contacts;

import app.base.BaseViewModel;
import deeplink.DeepLinkNavigator;
import flow.CFlow;
import kotlin.collections.EmptyList;
import data.contact.ContactsWrapperModel;
import kotlin.jvm.internal.Intrinsics;
import contactsimpl.DeeplinkNavigatorHolderImpl;
import ru.zalsavel.core.presentation.model.LoadingState;
import settings.ArgsProvider;
import contactsdomain.DeeplinkNavigatorHolder;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class ContactsViewModel extends BaseViewModel implements ArgsProvider {
    public final DeepLinkNavigator deeplinkNavigator;
    public final DeeplinkNavigatorHolder deeplinkNavigatorHolder;
    public final CFlow stateFlow;
    public ContactsWrapperModel wrapperModel;

    public ContactsViewModel(DeeplinkNavigatorHolderImpl deeplinkNavigatorHolderImpl, DeepLinkNavigator deepLinkNavigator) {
        Intrinsics.checkNotNullParameter(deepLinkNavigator, "deeplinkNavigator");
        this.deeplinkNavigatorHolder = deeplinkNavigatorHolderImpl;
        this.deeplinkNavigator = deepLinkNavigator;
        // The flow starts with an empty list and NONE; the loading action is passed in with no
        // continuation of its own.
        this.stateFlow = ViewModelExtensionsKt.container(this, new ContactsState(EmptyList.INSTANCE, LoadingState.NONE), new ContactsSetLoadingAction(this, null));
    }

    @Override
    public final CFlow getBridge() {
        return this.stateFlow;
    }
}
