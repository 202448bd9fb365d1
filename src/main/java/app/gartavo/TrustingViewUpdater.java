/*
 * Single-argument callback that pushes one piece of DeviceTrustingState into the fragment's views,
 * with kind choosing the piece. Kind 0 updates both buttons from a loading state, kinds 1 and 2
 * set the status and title views from a text resource, and kind 3 or any other kind sets the price
 * or subtitle view from a plain string. Each call returns Unit.
 */
package app.gartavo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core.view.SecondaryProgressButton;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceUtils;
import ru.zalsavel.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ru.zalsavel.feature_devices_impl.presentation.trusting.DeviceTrustingState$LoadingState;

public final class TrustingViewUpdater extends Lambda implements Function1 {
    public final int kind;
    public final DeviceTrustingFragment fragment;

    public TrustingViewUpdater(DeviceTrustingFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 3 writes priceView; every other kind reaching here writes subtitleView. The string is
     * shown as is.
     */
    public final void applyText(String str) {
        int kind = this.kind;
        DeviceTrustingFragment fragment = this.fragment;
        switch (kind) {
            case 3:
                {
                    Intrinsics.checkNotNullParameter(str, "it");
                    KProperty[] kPropertyArr = DeviceTrustingFragment.delegatedProperties;
                    fragment.getBinding().priceView.setText(str);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(str, "it");
                    KProperty[] kPropertyArr = DeviceTrustingFragment.delegatedProperties;
                    fragment.getBinding().subtitleView.setText(str);
                    return;
                }
        }
    }

    /**
     * Kind 1 writes statusView and any other kind writes titleView, each after resolving the
     * resource against X() into displayable text.
     */
    public final void applyResource(StringResource stringResource) {
        int kind = this.kind;
        DeviceTrustingFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(stringResource, "it");
                    KProperty[] kPropertyArr = DeviceTrustingFragment.delegatedProperties;
                    fragment.getBinding().statusView.setText(StringResourceUtils.resolve(fragment.X(), stringResource));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(stringResource, "it");
                    KProperty[] kPropertyArr = DeviceTrustingFragment.delegatedProperties;
                    fragment.getBinding().titleView.setText(StringResourceUtils.resolve(fragment.X(), stringResource));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    DeviceTrustingState$LoadingState state = (DeviceTrustingState$LoadingState) obj;
                    // A null state throws before any view is touched.
                    Intrinsics.checkNotNullParameter(state, "it");
                    KProperty[] kPropertyArr = DeviceTrustingFragment.delegatedProperties;
                    DeviceTrustingFragment fragment = this.fragment;
                    SecondaryProgressButton secondaryButton = fragment.getBinding().secondaryButton;
                    DeviceTrustingState$LoadingState none = DeviceTrustingState$LoadingState.NONE;
                    // Both buttons accept taps only while nothing is loading, so a second action
                    // cannot be tapped mid-request.
                    secondaryButton.setClickable(state == none);
                    // The secondary button shows progress while approving and the primary while
                    // rejecting. For REJECTING, both are unclickable and only the primary spins;
                    // for NONE, both are clickable and neither spins.
                    secondaryButton.setLoading(state == DeviceTrustingState$LoadingState.APPROVING);
                    FilledProgressButton primaryButton = fragment.getBinding().primaryButton;
                    primaryButton.setClickable(state == none);
                    primaryButton.setLoading(state == DeviceTrustingState$LoadingState.REJECTING);
                    return unit;
                }
            case 1:
                // Kinds 1 and 2 share applyResource, which picks the target view by kind again.
                applyResource((StringResource) obj);
                return unit;
            case 2:
                applyResource((StringResource) obj);
                return unit;
            case 3:
                // Kinds 3 and above share applyText in the same way.
                applyText((String) obj);
                return unit;
            default:
                applyText((String) obj);
                return unit;
        }
    }
}
