package app.referrals;

import android.widget.FrameLayout;

import collections.CollectionUtils;

import app.ui.diff.DiffItem;

import dimens.Dimensions;

import extensions.DelegatedProperty;
import extensions.ViewUtils;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.referrals2.ReferralsEmptyStateItem;
import app.referrals2.ReferralsInviteeItem;
import app.referrals2.ReferralsInviteesFilterItem;
import app.referrals2.ReferralsInviterHeaderProgressTextItem;

import results.UnitValue;

import support.Checks;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment;

/**
 * One callback serving four roles chosen by kind: 0 gives item spacing, 1 sets the toolbar title,
 * 2 submits the list, and any other value applies the loading state.
 */
public final class ReferralsFragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final ReferralsFragment fragment;

    public ReferralsFragmentCallback(ReferralsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        ReferralsFragment referralsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Spacing after the item at the given position
                int position = ((Number) obj).intValue();
                // getOrNull returns null for a position outside the list, so the last item gets a
                // null next item instead of an exception.
                List items = referralsFragment.adapter.differ.currentList;
                Checks.checkNotNullExpressionValue("getItems(...)", items);
                DiffItem current = (DiffItem) CollectionUtils.getOrNull(items, position);
                List nextItems = referralsFragment.adapter.differ.currentList;
                Checks.checkNotNullExpressionValue("getItems(...)", nextItems);
                DiffItem next = (DiffItem) CollectionUtils.getOrNull(nextItems, position + 1);
                // Rules in dp. An invitee row gets 0, and so does a filter directly followed by
                // the empty state. The progress header gets 8, and so does any other item before
                // the empty state. Everything else, including the last item and out-of-range
                // positions, gets 16.
                int spacing;
                boolean isFilter = current instanceof ReferralsInviteesFilterItem;
                boolean nextIsEmpty = next instanceof ReferralsEmptyStateItem;
                if (!isFilter || !nextIsEmpty) {
                    if (!(current instanceof ReferralsInviterHeaderProgressTextItem)) {
                        if (current instanceof ReferralsInviteeItem) {
                            spacing = Dimensions.dp(0);
                        } else if (!nextIsEmpty) {
                            spacing = Dimensions.dp(16);
                        } else {
                            spacing = Dimensions.dp(8);
                        }
                    } else {
                        spacing = Dimensions.dp(8);
                    }
                } else {
                    spacing = Dimensions.dp(0);
                }
                return Integer.valueOf(spacing);
            }
            case 1: {
                StringResource stringResource = (StringResource) obj;
                Checks.checkNotNullParameter("it", stringResource);
                DelegatedProperty[] properties = ReferralsFragment.bindingProperties;
                // requireContext throws if the fragment is detached, so this must run while it is
                // attached.
                referralsFragment.getBinding().toolbar.setTitle(StringResourceKt.resolveString(referralsFragment.requireContext(), stringResource));
                return unit;
            }
            case 2: {
                List list = (List) obj;
                Checks.checkNotNullParameter("it", list);
                referralsFragment.adapter.submitList(list);
                return unit;
            }
            default: {
                // The swipe indicator shows only while REFRESHING and the content overlay only
                // while LOADING, so LOADED hides both.
                LoadingState loadingState = (LoadingState) obj;
                Checks.checkNotNullParameter("it", loadingState);
                DelegatedProperty[] properties = ReferralsFragment.bindingProperties;
                referralsFragment.getBinding().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout root = referralsFragment.getBinding().content.root;
                Checks.checkNotNullExpressionValue("getRoot(...)", root);
                ViewUtils.setVisible(root, loadingState == LoadingState.LOADING);
                return unit;
            }
        }
    }
}
