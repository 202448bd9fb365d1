/*
 * One-argument callback bound to TalbeNexFragment, where classId decides what to do with an
 * incoming value. Ids 0 and 2 take Unit and go through handleResult. Id 1 passes a Boolean back as
 * a fragment result and then calls the nav controller. Every other id renders an EmploymentState
 * into the fragment's view binding. The status icons and button texts are looked up through
 * FragmentStatusSwitchMap.
 */
package talbenex.confirm;

import android.os.Bundle;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentActivity;

import app.ui.messages.SnackbarHelper;

import c7.f6_2;

import androidx.fragment.app.FragmentKt;

import kotlin.Pair;
import kotlin.Unit;

import ru.zalsavel.features.selfemploymentconfirmation.domain.entity.StatusType;
import ru.zalsavel.features.selfemploymentconfirmation.presentation.TalbeNexFragment;

import talbenex.state.EmploymentState;
import talbenex.state.LoadingState;
import talbenex.state.StatusState;

import taxi.protaxi.R;

import ui.screens.FilledButtonBinding;

import widget.ProgressButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class TalbeNexResultFunction extends Lambda implements Function1 {
    // Selects which fragment callback this function stands for
    public final int classId;
    public final TalbeNexFragment fragment;

    public TalbeNexResultFunction(TalbeNexFragment fragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = fragment;
    }

    /**
     * Branches on the same classId as invoke. Id 0 answers the caller under the request key and
     * calls p() on the nav controller. Any other id (2, as invoke passes it) shows the
     * self_employment_data_was_changed_by_inn_message string through SnackbarHelper.
     */
    public final void handleResult(Unit unit) {
        TalbeNexFragment talbeNexFragment = this.fragment;
        switch (this.classId) {
            case 0: {
                f6_2.n("it", unit);
                // The key is read from the bundle returned by W(). If it is missing, an
                // IllegalArgumentException is thrown before any result is set.
                String string2 = talbeNexFragment.W().getString("requestKey");
                if (string2 == null) {
                    throw new IllegalArgumentException("requestKey can not be null".toString());
                }
                Pair[] pairs = new Pair[1];
                // The result bundle holds a single entry, LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY
                // mapped to Bundle.EMPTY, so the key's presence is the only information passed.
                pairs[0] = new Pair("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY", Bundle.EMPTY);
                FragmentKt.setFragmentResult(talbeNexFragment, string2, BundleKt.bundleOf(pairs));
                talbeNexFragment.getNavController().p();
                return;
            }
            default: {
                f6_2.n("it", unit);
                FragmentActivity requireActivity = talbeNexFragment.V();
                String string3 = talbeNexFragment.r(R.string.self_employment_data_was_changed_by_inn_message);
                f6_2.l("getString(...)", string3);
                SnackbarHelper.showCookieMessage(requireActivity, string3, null, null, true, null, 44);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 2 share handleResult, which then branches on classId again, so they end up
        // doing different things.
        TalbeNexFragment talbeNexFragment = this.fragment;
        switch (this.classId) {
            case 0:
                handleResult((Unit) obj);
                return Unit.INSTANCE;
            case 1: {
                Pair[] pairs = new Pair[1];
                // The Boolean is sent with confirm_self_employment_request_key as both the request
                // key and the bundle key, so the listener must register under that exact string.
                Boolean confirmed = ((Boolean) obj).booleanValue();
                pairs[0] = new Pair("confirm_self_employment_request_key", confirmed);
                FragmentKt.setFragmentResult(talbeNexFragment, "confirm_self_employment_request_key", BundleKt.bundleOf(pairs));
                talbeNexFragment.getNavController().p();
                return Unit.INSTANCE;
            }
            case 2:
                handleResult((Unit) obj);
                return Unit.INSTANCE;
            default: {
                // Any id other than 0, 1 or 2 renders state. The binding is fetched through the
                // fragment's first property delegate on every call.
                EmploymentState employmentState = (EmploymentState) obj;
                f6_2.n("employmentState", employmentState);
                KProperty[] kPropertyArr = TalbeNexFragment.propertyDelegates;
                talbeNexFragment.getClass();
                KProperty kProperty = TalbeNexFragment.propertyDelegates[0];
                FilledButtonBinding filledButtonBinding = (FilledButtonBinding) talbeNexFragment.viewBindingProperty.a(talbeNexFragment, kProperty);
                View vgProgress = filledButtonBinding.progressLayout.vgProgress;
                f6_2.l("vgProgress", vgProgress);
                // A LoadingState shows the progress layout and hides the change-status button; any
                // other state does the reverse. A StatusState first makes the button visible here,
                // and the status check below may hide it again.
                boolean isLoading = employmentState instanceof LoadingState;
                vgProgress.setVisibility(isLoading ? 0 : 8);
                View btnChangeStatus = filledButtonBinding.btnChangeStatus;
                f6_2.l("btnChangeStatus", btnChangeStatus);
                btnChangeStatus.setVisibility(!isLoading ? 0 : 8);
                // Only a StatusState refreshes the icon, texts and buttons. Any other non-loading
                // state keeps whatever content was shown last.
                if (employmentState instanceof StatusState) {
                    StatusState statusState = (StatusState) employmentState;
                    StatusType status = statusState.status;
                    // SUCCESS hides the change-status button even though the loading check above
                    // made it visible. For INFO or ERROR it stays visible, and its enabled flag
                    // comes from enableChangeStatus.
                    btnChangeStatus.setVisibility(status != StatusType.SUCCESS ? 0 : 8);
                    btnChangeStatus.setEnabled(statusState.enableChangeStatus);
                    ProgressButton progressButton = filledButtonBinding.btnAction;
                    progressButton.setLabel(statusState.buttonVisible);
                    int[] switchMap = FragmentStatusSwitchMap.$SwitchMap$ru$zalsavel$features$selfemploymentconfirmation$domain$entity$StatusType;
                    int iconRes;
                    // Both switches read the case number from FragmentStatusSwitchMap. INFO gets
                    // ic_gavel and ready, ERROR gets ic_rounded_cross_filled and try_again, and
                    // SUCCESS gets ic_test_check and core_close.
                    switch (switchMap[status.ordinal()]) {
                        case 1:
                            iconRes = R.drawable.ic_gavel;
                            break;
                        case 2:
                            iconRes = R.drawable.ic_rounded_cross_filled;
                            break;
                        case 3:
                            iconRes = R.drawable.ic_test_check;
                            break;
                        default:
                            // A status whose map slot is 0 matches no case and throws here, before
                            // any icon or text is changed.
                            throw new NoWhenBranchMatchedException();
                    }
                    filledButtonBinding.ivStatus.setImageResource(iconRes);
                    int textRes;
                    switch (switchMap[status.ordinal()]) {
                        case 1:
                            textRes = R.string.ready;
                            break;
                        case 2:
                            textRes = R.string.try_again;
                            break;
                        case 3:
                            textRes = R.string.core_close;
                            break;
                        default:
                            // The second switch can only fail in the same case as the first,
                            // because both read the same slot.
                            throw new NoWhenBranchMatchedException();
                    }
                    progressButton.setText(textRes);
                    // Subtitle and title are set last, after the icon and button text, and are
                    // copied straight from the state.
                    filledButtonBinding.tvSubtitle.setText(statusState.subtitle);
                    filledButtonBinding.tvTitle.setText(statusState.title);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
