/*
 * One Function1 serves two unrelated jobs. The four shared instances reduce a CompetitionState
 * from an orbit SimpleContext, each changing one flag. An instance built with any other mode
 * instead treats its argument as a Fragment and binds the competition layout into a
 * ProgressLayoutBinding. invoke sends modes 0 to 3 to reduce and everything else to the binding
 * branch.
 */
package app.competition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import c7.f6_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import layout.ProgressLayoutBinding;
import ru.zalsavel.core.view.FilledProgressButton;
import taxi.protaxi.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

/* Modes 0-3 reduce the exchanging/refreshing flags; any other mode binds the competition screen views. */
public final class CompetitionStateReducer extends Lambda implements Function1 {



   /**
    * Mode 0 sets isExchanging to true; mask 23 keeps isRefreshing and all other fields from the
    * current state.
    */
   public static final CompetitionStateReducer exchangingReducer = new CompetitionStateReducer(0);
   /**
    * Mode 1 clears isExchanging and keeps everything else, undoing mode 0.
    */
   public static final CompetitionStateReducer idleReducer = new CompetitionStateReducer(1);
   /**
    * Mode 2 sets isRefreshing to true; mask 15 keeps isExchanging from the current state.
    */
   public static final CompetitionStateReducer refreshingReducer = new CompetitionStateReducer(2);
   /**
    * Mode 3 clears isRefreshing only; reduce reaches it through its default branch.
    */
   public static final CompetitionStateReducer resetReducer = new CompetitionStateReducer(3);

    public final int mode;

    public CompetitionStateReducer(int i) {
	super(1);
	this.mode = i;
    }

    /**
     * Each mode changes exactly one flag; the other flag's false argument is ignored because its
     * mask bit is set, e.g. mode 0 passes false for isRefreshing but bit 16 in 23 keeps the old
     * value.
     */
    public final CompetitionState reduce(SimpleContext Context) {

	switch (this.mode) {
	    case 0:

		f6_2.n("$this$reduce", Context);
		return CompetitionState.copy((CompetitionState) Context.getState(), null, null, null, true, false, 23);
	    case 1:
		f6_2.n("$this$reduce", Context);
		return CompetitionState.copy((CompetitionState) Context.getState(), null, null, null, false, false, 23);
	    case 2:
		f6_2.n("$this$reduce", Context);
		return CompetitionState.copy((CompetitionState) Context.getState(), null, null, null, false, true, 15);
	    // Mode 3 and any other value land here, but through invoke only mode 3 does.
	    default:
		f6_2.n("$this$reduce", Context);
		return CompetitionState.copy((CompetitionState) Context.getState(), null, null, null, false, false, 15);
	}
    }

    @Override
    public final Object invoke(Object obj) {
	// obj must be a SimpleContext for modes 0 to 3 and a Fragment for any other mode, or the cast
	// throws ClassCastException.
	switch (this.mode) {
	    case 0:
		return reduce((SimpleContext) obj);
	    case 1:
		return reduce((SimpleContext) obj);
	    case 2:
		return reduce((SimpleContext) obj);
	    case 3:
		return reduce((SimpleContext) obj);
	    default:
		Fragment fragment = (Fragment) obj;
		f6_2.n("fragment", fragment);
		// requireView throws IllegalStateException if the fragment has no view yet, so this branch
		// must run after the view is created.
		View view = fragment.requireView();
		// i always holds the ID being looked up, so when a lookup returns null the exception below
		// names exactly that view.
		int i = R.id.btn_competition_conditions;
		MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, i);
		if (button != null) {
		    i = R.id.btn_competition_exchange;
		    FilledProgressButton FilledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(view, i);
		    if (FilledProgressButton != null) {
			i = R.id.btn_competition_tickets;
			MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
			if (button2 != null) {
			    i = R.id.ll_competition;
			    LinearLayout LinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
			    if (LinearLayout != null) {
				i = R.id.srl_competition;
				SwipeRefreshLayout SwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
				if (SwipeRefreshLayout != null) {
				    i = R.id.tb_competition;
				    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
				    if (materialToolbar != null) {
					i = R.id.tv_competition_bonus_count;
					TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
					if (textView != null) {
					    i = R.id.tv_competition_ticket_count;
					    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
					    if (textView2 != null) {
						i = R.id.tv_competition_tickets_exchange_rate;
						TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
						if (textView3 != null) {
						    // The root view is cast to ConstraintLayout, and the nine children are
						    // passed in the order they were looked up.
						    return new ProgressLayoutBinding((ConstraintLayout) view, button, FilledProgressButton, button2, LinearLayout, SwipeRefreshLayout, materialToolbar, textView, textView2, textView3);
						}
					    }
					}
				    }
				}
			    }
			}
		    }
		}
		// Reached only when a lookup returned null; e.g. a layout without
		// tv_competition_ticket_count fails with that view's resource name in the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}
    }
}
