/*
 * Shared no-argument task whose kind picks one of several unrelated jobs. Each job casts target
 * and argument to its own types. Kind 0 builds a ReferralsInviteeFilterViewModel, kind 1 supplies
 * creation extras, kinds 2, 3 and 6 go through runTask, kind 4 finishes a metrics job, kind 5
 * creates a logger, and any other kind opens SharedPreferences. A target or argument of the wrong
 * type for the kind throws ClassCastException.
 */
package referrals.filter;

import android.app.Application;
import android.app.job.JobParameters;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import c7.f6_2;

import com.vk.push.common.Logger;

import kotlin.jvm.functions.Function0;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;

import kotlin.jvm.internal.Lambda;

public final class TaskLambda extends Lambda implements Function0 {
    /**
     * Both target and argument are untyped; their meaning depends on kind.
     */
    public final Object argument;
    public final int kind;
    public final Object target;

    public TaskLambda(Object obj, int kind, Object arg) {
        super(0);
        this.kind = kind;
        this.target = obj;
        this.argument = arg;
    }

    /**
     * Kinds 2 and 3 pass argument as a Throwable to an onComplete call. Kind 6 reaches the default
     * branch, which passes argument to t on target's d field.
     */
    public final void runTask() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 2:
                ((j10.c_2) target).onComplete((Throwable) argument);
                return;
            case 3:
                ((j10.a_2) target).a.onComplete((Throwable) argument);
                return;
            default:
                ((p20.b_2) target).d.t((p20.d_2) argument);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A null assistedFactory stops kind 0: after f6_2.R0 receives the field name,
                // throw null raises a NullPointerException.
                if (((ReferralsInviteeFilterFragment) this.target).assistedFactory == null) {
                    f6_2.R0("assistedFactory");
                    throw null;
                }
                InviteeStatus selectedStatus = (InviteeStatus) this.argument;
                return new ReferralsInviteeFilterViewModel(selectedStatus);
            case 1:
                // the producer's extras if it gives any, else the fragment's own
                Function0 extrasProducer = (Function0) this.target;
                androidx.lifecycle.viewmodel.CreationExtras extras;
                if (extrasProducer != null) {
                    extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // The fallback comes from requireActivity(), which throws IllegalStateException if
                // the fragment is not attached to an activity.
                extras = ((Fragment) this.argument).requireActivity().getDefaultViewModelCreationExtras();
                return extras;
            case 2:
                runTask();
                return unit;
            case 3:
                runTask();
                return unit;
            case 4:
                SendMetricsEventJobService sendmetricseventjobservice = (SendMetricsEventJobService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // jobFinished is called only while c is false, with reschedule set to false, so
                // the job is reported done and is not retried.
                if (!sendmetricseventjobservice.c) {
                    sendmetricseventjobservice.jobFinished(jobParameters, false);
                }
                return unit;
            case 5:
                return ((Logger) this.target).createLogger((ue.a_2) this.argument);
            case 6:
                runTask();
                return unit;
            default:
                // Mode 0 is Context.MODE_PRIVATE, and argument is used as the preferences file
                // name.
                return ((Application) this.target).getSharedPreferences((String) this.argument, 0);
        }
    }
}
