/*
 * One-argument callback on the filter fragment's view binding, with its behaviour fixed by kind at
 * construction. Kind 0 takes an InviteeStatus and checks the radio button tagged with it. Kind 1
 * takes a Boolean and enables or disables the apply button. Any other kind takes a Boolean and
 * shows or hides the reset button. invoke always returns Unit.
 */
package referrals.filter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import c7.f6_2;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;

import viewext.ViewVisibility;

public final class FilterButtonsCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in both invoke and setButtonState: 0, 1, and any other value form the
     * three cases.
     */
    public final int kind;
    public final ReferralsInviteeFilterFragment fragment;

    public FilterButtonsCallback(ReferralsInviteeFilterFragment referralsinviteefilterfragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = referralsinviteefilterfragment;
    }

    public final void setButtonState(boolean enabled) {
        switch (this.kind) {
            case 1:
                KProperty[] kPropertyArr = ReferralsInviteeFilterFragment.bindingProperties;
                ReferralsInviteeFilterFragment filterFragment = this.fragment;
                filterFragment.getBinding33().btnReferralsInviteesFilterApply.setEnabled(enabled);
                break;
            default:
                KProperty[] kPropertyArr2 = ReferralsInviteeFilterFragment.bindingProperties;
                ReferralsInviteeFilterFragment referralsinviteefilterfragment = this.fragment;
                MaterialButton materialButton = referralsinviteefilterfragment.getBinding33().btnReferralsInviteesFilterReset;
                f6_2.l("btnReferralsInviteesFilterReset", materialButton);
                // For the reset button the flag controls visibility, not enablement.
                ViewVisibility.setVisible(materialButton, enabled);
                break;
        }
    }

    @Override
    public final Object invoke(Object status) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                final ReferralsInviteeFilterFragment referralsinviteefilterfragment = this.fragment;
                // A null status leaves the radio group as it is.
                if (((InviteeStatus) status) != null) {
                    KProperty[] kPropertyArr = ReferralsInviteeFilterFragment.bindingProperties;
                    ReferralsInviteeFilterFragment statusFragment = referralsinviteefilterfragment;
                    RadioGroup radioGroup = statusFragment.getBinding33().rgReferralsInviteesFilter;
                    // The status object itself serves as the view tag, so the lookup needs a view
                    // under the root whose tag equals this status. The cast below fails if that
                    // view is not a RadioButton.
                    View view = statusFragment.getBinding33().rootView.findViewWithTag(((InviteeStatus) status));
                    f6_2.l("findViewWithTag(...)", view);
                    // Checking by id lets the RadioGroup clear whichever button was checked
                    // before.
                    radioGroup.check(((RadioButton) view).getId());
                }
                return unit;
            case 1:
                setButtonState(((Boolean) status).booleanValue());
                return unit;
            default:
                // Kind 1 and the default share setButtonState, which switches on kind again to
                // pick the apply or the reset button.
                setButtonState(((Boolean) status).booleanValue());
                return unit;
        }
    }
}
