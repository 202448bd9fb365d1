/*
 * Applies parts of the competition state to the ProgressLayoutBinding. A Boolean drives either the
 * swipe-refresh spinner or the progress button's loading indicator. A stage model toggles the list
 * and fills the toolbar title, the status text and the tickets button's visibility.
 */
package app.competition;

import android.widget.LinearLayout;

import kotlin.Unit;
import c7.f6_2;
import com.google.android.material.button.MaterialButton;
import java.util.Collection;
import layout.ProgressLayoutBinding;
import kotlin.jvm.functions.Function1;
import app.competition.stage.CompetitionInProgressStageModel;
import views.CoroutineUtils;
import kotlin.jvm.internal.Lambda;

/* Variants 0 and 1 take a loading flag; any other variant shows the competition stage. */
public final class CompetitionViewUpdater extends Lambda implements Function1 {

    public final ProgressLayoutBinding binding;
	public final int variant;

    public CompetitionViewUpdater(ProgressLayoutBinding viewBinding, int i) {
	super(1);

		this.variant = i;

    this.binding = viewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
	CompetitionInProgressStageModel stageModel;
	Unit unit = Unit.INSTANCE;
	ProgressLayoutBinding viewBinding = this.binding;
	int i = this.variant;
	switch (i) {
	    case 0:

		// obj must be a non-null Boolean; a null is cast without error but throws
		// NullPointerException on booleanValue.
		boolean booleanValue = ((Boolean) obj).booleanValue();
		// i is 0 here, so this inner switch always takes case 0 and variant 0 drives swipeRefresh.
		switch (i) {
		    case 0:
			viewBinding.swipeRefresh.setRefreshing(booleanValue);
			break;
		    default:
			viewBinding.progressButton.setLoading(booleanValue);

			break;
		}
		return unit;
	    case 1:

		boolean booleanValue2 = ((Boolean) obj).booleanValue();
		// i is 1 here, so this inner switch always takes default and variant 1 drives
		// progressButton's loading state.
		switch (i) {
		    case 0:
			viewBinding.swipeRefresh.setRefreshing(booleanValue2);
			break;
		    default:
			viewBinding.progressButton.setLoading(booleanValue2);

			break;
		}
		return unit;
	    default:

		// A null stage is allowed: it hides listContainer and skips the rest, leaving the title,
		// status text and tickets button as they were.
		stageModel = (CompetitionInProgressStageModel) obj;
		LinearLayout linearLayout = viewBinding.listContainer;
		f6_2.l("llCompetition", linearLayout);
		CoroutineUtils.setVisible(linearLayout, stageModel != null);
		if (stageModel != null) {
		    String str = stageModel.title;
		    viewBinding.toolbar.setTitle(str);

			viewBinding.statusView.setText(stageModel.exchangeRateInfo);
		    MaterialButton button = viewBinding.secondButton;

			f6_2.l("btnCompetitionTickets", button);
		    // The tickets button is visible only when the stage's ticket list is non-empty;
		    // tickets is cast to Collection and must not be null.
		    CoroutineUtils.setVisible(button, !((Collection) stageModel.tickets).isEmpty());
		}
		return unit;
	}
    }
}
