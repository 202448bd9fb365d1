/*
 * Serves as one callback type for the contacts screen, where the integer given at construction
 * picks the behaviour. A value of 0 pushes a new item list into the fragment's adapter, and 1 maps
 * a loading state onto the loading layout, the refresh spinner and the error text. Any other value
 * opens a tapped contact's link through the screen's view model.
 */
package contacts;

import kotlin.Unit;
import android.view.View;
import app.deeplink.DeepLinkHandler;
import app.binding2.BaseInjectableFragment;
import app.dispatch.TaggedLambda;
import kotlin.jvm.functions.Function1;
import contacts.items.ContactItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_contacts.presentation.ContactsFragment;
import kotlin.jvm.internal.Lambda;

public final class ContactsEventHandler extends Lambda implements Function1 {
    /**
     * Picks the branch that invoke takes and stays fixed for the life of the instance.
     */
    public final int $arity;
    public final ContactsFragment $tmp0_rcvr;

    public ContactsEventHandler(ContactsFragment contactsFragment, int i) {
        super(1);
        this.$arity = i;
        this.$tmp0_rcvr = contactsFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.$arity;
        ContactsFragment contactsFragment = this.$tmp0_rcvr;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                contactsFragment.adapter.setItems(list);
                return Unit.INSTANCE;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                View root = contactsFragment.getBinding().loadingLayout.rootView;
                // Visibility 0 shows a view and 8 hides it (View.VISIBLE and View.GONE), so the
                // full-screen loader appears only for LOADING, while REFRESHING uses the swipe
                // spinner instead.
                root.setVisibility(loadingState == LoadingState.LOADING ? 0 : 8);
                contactsFragment.getBinding().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
                View tvContactsError = contactsFragment.getBinding().tvContactsError;
                // The error text shows only in the ERROR state, so NONE hides all three
                // indicators.
                tvContactsError.setVisibility(loadingState != LoadingState.ERROR ? 8 : 0);
                return Unit.INSTANCE;
            default:
                ContactItem contactItem = (ContactItem) obj;
                Intrinsics.checkNotNullParameter(contactItem, "it");
                ContactsViewModel contactsViewModel = (ContactsViewModel) ((BaseInjectableFragment) contactsFragment).getViewModel();
                TaggedLambda TaggedLambda = new TaggedLambda(25, contactsViewModel);
                ((DeepLinkHandler) contactsViewModel.deeplinkNavigator).handleDeepLink(contactItem.link, TaggedLambda);
                return Unit.INSTANCE;
        }
    }
}
