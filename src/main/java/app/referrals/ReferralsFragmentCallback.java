/*
 * One-argument callback tied to a ReferralsFragment whose kind chooses its job: kind 0 computes
 * the vertical spacing after a list position from the adapter's current items, kind 1 sets the
 * toolbar title from a string resource, kind 2 pushes a new item list into the adapter, and any
 * other kind reflects a LoadingState on the refresh indicator and the progress overlay. Kind 0
 * returns the spacing from Dimensions.dp as an Integer; every other kind returns Unit.
 */
package app.referrals;

import android.widget.FrameLayout;

import collections.CollectionUtils;

import app.ui.diff.DiffItem;

import util.Dimensions;

import kotlin.Unit;
import extensions.ViewUtils;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.referrals2.ReferralsEmptyStateItem;
import app.referrals2.ReferralsInviteeItem;
import app.referrals2.ReferralsInviteesFilterItem;
import app.referrals2.ReferralsInviterHeaderProgressTextItem;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment;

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
        Unit unit = Unit.INSTANCE;
        ReferralsFragment referralsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Spacing after the item at the given position
                int position = ((Number) obj).intValue();
                List items = referralsFragment.adapter.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                DiffItem current = (DiffItem) CollectionUtils.getOrNull(items, position);
                List nextItems = referralsFragment.adapter.getItems();
                Intrinsics.checkNotNullExpressionValue(nextItems, "getItems(...)");
                // The next item is read too because the spacing depends on whether an empty-state
                // item follows; a null next item fails every instanceof check.
                DiffItem next = (DiffItem) CollectionUtils.getOrNull(nextItems, position + 1);
                int spacing;
                boolean isFilter = current instanceof ReferralsInviteesFilterItem;
                boolean nextIsEmpty = next instanceof ReferralsEmptyStateItem;
                // Rule order matters: a filter item directly followed by the empty state gets 0;
                // otherwise a header progress text gets 8, an invitee 0, and any other item 8 if
                // the empty state follows or 16 if not. Example: a filter at position 1 with an
                // invitee at 2 skips the header and invitee tests and gets 16.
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
                Intrinsics.checkNotNullParameter(stringResource, "it");
                KProperty[] properties = ReferralsFragment.bindingProperties;
                // The title is resolved against the fragment's context, so this must run while the
                // fragment is attached, since requireContext throws otherwise.
                referralsFragment.getBinding().toolbar.setTitle(StringResourceKt.resolveString(referralsFragment.requireContext(), stringResource));
                return unit;
            }
            case 2: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                referralsFragment.adapter.setItems(list);
                return unit;
            }
            default: {
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] properties = ReferralsFragment.bindingProperties;
                // Only REFRESHING shows the swipe spinner and only LOADING shows the content
                // overlay, so LOADED hides both.
                referralsFragment.getBinding().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout root = referralsFragment.getBinding().content.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.setVisible(root, loadingState == LoadingState.LOADING);
                return unit;
            }
        }
    }
}
