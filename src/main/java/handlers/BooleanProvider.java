package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.tinkoff.statist.events.zalsavel.feature.competition.CompetitionOpened;

/**
 * The click of the competition banner as util.sequence.DelegateBlock kind 6 sets it (kind 18: the
 * banner card, kind 19: its action button): the competition is marked as opened from the banner
 * (utils.CoroutineUtils.competitionOpenSource, which the competition container reads), then the
 * banner's callback opens its link; the click gives Unit whatever the callback returned.
 */
public final class BooleanProvider implements Function0<Unit> {
    public final int kind;
    public final Function0 callback;

    public BooleanProvider(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        utils.CoroutineUtils.competitionOpenSource = CompetitionOpened.Source.BANNER;
        callback.invoke();
        return Unit.INSTANCE;
    }
}
