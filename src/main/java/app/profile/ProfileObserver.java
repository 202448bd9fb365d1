/*
 * Single-argument observer for the profile screen whose meaning depends on kind. Kind 0 receives
 * the row list and hands it to the fragment's adapter. Kind 1 receives a LoadingState and drives
 * the progress overlay and the swipe-refresh spinner. Any other kind receives a clicked info row
 * and starts an intent to save it. Each call returns Unit.
 */
package app.profile;

import android.widget.FrameLayout;

import c7.f6_2;

import ge.CoroutineUtils;

import kotlin.Unit;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment;

import kotlin.jvm.functions.Function1;

import app.profile2.ProfileInfoRowItem;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ProfileObserver extends Lambda implements Function1 {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileObserver(ProfileFragment fragment, int kind) 
    {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) value;
                f6_2.n("it", list);
                fragment.adapter.setItems(list);
                break;
            case 1:
                LoadingState loadingState = (LoadingState) value;
                f6_2.n("it", loadingState);
                KProperty[] kPropertyArr = ProfileFragment.viewBindingProperties;
                FrameLayout root = fragment.getViewBinding().progressLayout.rootView;
                f6_2.l("getRoot(...)", root);
                // The two checks exclude each other: LOADING shows only the overlay, REFRESHING
                // only the spinner, and any other state hides both.
                CoroutineUtils.setVisible(root, loadingState == LoadingState.LOADING);
                fragment.getViewBinding().swipe.setRefreshing(loadingState == LoadingState.REFRESHING);
                break;
            default:
                ProfileInfoRowItem item = (ProfileInfoRowItem) value;
                f6_2.n("it", item);
                ProfileViewModel viewModel = fragment.getViewModel();
                // The click becomes a view-model intent rather than being handled inside the
                // fragment.
                SimpleSyntaxExtensionsKt.intent(viewModel, new SaveRowCoroutine(viewModel, item, null));
                break;
        }
        return unit;
    }
}
