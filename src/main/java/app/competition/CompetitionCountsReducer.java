/*
 * Builds the next CompetitionState inside a reduce context: it installs the given stage and turns
 * the bonus and ticket counts into plural StringResources. The current exchanging and refreshing
 * flags carry over unchanged.
 */
package app.competition;

import kotlin.jvm.functions.Function1;
import c7.f6_2;
import format.FileUtils;
import ru.zalsavel.core_utils.StringResource;
import app.competition.stage.CompetitionInProgressStageModel;
import taxi.protaxi.R;
import app.context.SimpleContext;
import kotlin.jvm.internal.Lambda;

public final class CompetitionCountsReducer extends Lambda implements Function1 {
	
	public final CompetitionInProgressStageModel stage;
	public final int bonusCount;
	public final int ticketCount;
	
	public CompetitionCountsReducer(CompetitionInProgressStageModel stage, int bonusCount, int ticketCount) {
		super(1);
			this.stage = stage;
			this.bonusCount = bonusCount;
			this.ticketCount = ticketCount;
	}
	
	@Override
	public final Object invoke(Object Context) {
		
		f6_2.n("$this$reduce", (SimpleContext) Context);
		int bonusCount = this.bonusCount;
		// The count both picks the plural form and is the argument passed through
		// FileUtils.formatArgs, e.g. 3 selects the plural for 3 and fills in the formatted 3.
		StringResource bonusesText = new StringResource.PluralsSource(R.plurals.competition_bonus_count, bonusCount, FileUtils.formatArgs(bonusCount));
		int ticketCount = this.ticketCount;
		// Mask 24 sets bits 8 and 16, so isExchanging and isRefreshing come from the current state
		// and the two false arguments are ignored, while stage and both texts come from this
		// reducer.
		return CompetitionState.copy(
			(CompetitionState) ((SimpleContext) Context).state,
				this.stage,
				bonusesText,
				 new StringResource.PluralsSource(R.plurals.competition_ticket_count, ticketCount, FileUtils.formatArgs(ticketCount)),
				false,
				false,
				24);
	}
}
