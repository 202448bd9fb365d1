/*
 * Handles two jobs for the competition registration screen, chosen by kind. Kinds 0 and 1 are
 * state reducers: they copy the CompetitionRegistrationState held in a SimpleContext, keep its
 * stage, and set isRegistering to true or false. Any other kind binds a fragment's root view into
 * a FragmentCompetitionRegistrationBinding. Shared instances exist only for the two reducer kinds.
 */
package competition.viewmodel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.zalsavel.feature_competition.databinding.FragmentCompetitionRegistrationBinding;

import androidx.viewbinding.ViewBindings;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.view.FilledProgressButton;

import taxi.protaxi.R;

public final class CompetitionRegistrationReducer extends Lambda implements Function1 {
    public static final CompetitionRegistrationReducer SET_REGISTERING = new CompetitionRegistrationReducer(0);
    public static final CompetitionRegistrationReducer CLEAR_REGISTERING = new CompetitionRegistrationReducer(1);
    /**
     * Selects the behaviour: 0 sets registering, 1 clears it, and any other value binds views.
     * Inside reduce, every non-zero kind falls to the clearing branch.
     */
    public final int kind;


    public CompetitionRegistrationReducer(int i) {
        super(1);
        this.kind = i;
    }

    public final CompetitionRegistrationState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 keeps the current stage and ignores the null argument, while bit 2 is
                // clear so the passed true is used. For example, (stageX, false) becomes (stageX,
                // true).
                return CompetitionRegistrationState.copy((CompetitionRegistrationState) simpleContext.state, null, true, 1);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CompetitionRegistrationState.copy((CompetitionRegistrationState) simpleContext.state, null, false, 1);
        }
    }

    @Override // functions.EventConsumer
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so this kind can only run
                // after the view exists.
                View view = fragment.requireView();
                // i3 holds the ID currently being looked up, so the exception below names the
                // first child that was not found.
                int i3 = R.id.btn_competition_registration_register;
                FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(view, R.id.btn_competition_registration_register);
                if (filledProgressButton != null) {
                    i3 = R.id.rv_competition_registration;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_competition_registration);
                    if (recyclerView != null) {
                        i3 = R.id.tb_competition_registration;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_competition_registration);
                        if (materialToolbar != null) {
                            // The root view must be a LinearLayout, or the cast throws.
                            return new FragmentCompetitionRegistrationBinding((LinearLayout) view, filledProgressButton, recyclerView, materialToolbar);
                        }
                    }
                }
                // Reached when any of the three children is missing. Lookups stop at the first
                // missing one.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
        }
    }
}
