/*
 * Resolves a StringResource to text with the fragment's context and writes it into either
 * subtitleView or titleView of the competition binding. invoke only unwraps the argument, leaves
 * the choice of view to bindText, and returns Unit.
 */
package app.competition;

import kotlin.Unit;
import c7.f6_2;
import layout.ProgressLayoutBinding;
import kotlin.jvm.functions.Function1;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_competition.presentation.competition.CompetitionFragment;
import kotlin.jvm.internal.Lambda;

/* Variant 0 shows the ticket count text, any other variant the bonus count text. */
public final class CompetitionTextBinder extends Lambda implements Function1 {

    public final ProgressLayoutBinding binding;
	public final CompetitionFragment fragment;
		public final int variant;

    public CompetitionTextBinder(ProgressLayoutBinding viewBinding, CompetitionFragment competitionFragment, int i) {
	super(1);
	this.variant = i;
	this.binding = viewBinding;
	this.fragment = competitionFragment;
    }

    /**
     * Resolution uses requireContext, so calling this while the fragment is detached throws
     * IllegalStateException.
     */
    public final void bindText(StringResource stringResource) {

	ProgressLayoutBinding viewBinding = this.binding;
	CompetitionFragment competitionFragment = this.fragment;
	switch (this.variant) {
	    case 0:

		f6_2.n("it", stringResource);
		// Variant 0 writes into subtitleView; every other variant writes into titleView below.
		viewBinding.subtitleView.setText(StringResourceKt.resolveString(competitionFragment.requireContext(), stringResource));
		return;
	    default:
		f6_2.n("it", stringResource);
		viewBinding.titleView.setText(StringResourceKt.resolveString(competitionFragment.requireContext(), stringResource));
		return;
	}
    }

    @Override
    public final Object invoke(Object obj) {

	// Both branches do the same thing; an argument that is not a StringResource fails the cast
	// before bindText runs.
	Unit unit = Unit.INSTANCE;
	switch (this.variant) {
	    case 0:

		bindText((StringResource) obj);
		return unit;
	    default:
		bindText((StringResource) obj);
		return unit;
	}
    }
}
