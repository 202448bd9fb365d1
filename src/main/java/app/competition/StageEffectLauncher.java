/*
 * A no-argument lambda that sends ServerError or UnknownError to a BaseViewModel. The index given
 * at construction fixes which one, and invoke always routes through emit and returns Unit.
 */
package app.competition;

import kotlin.Unit;
import app.base.BaseViewModel;
import app.errors.ServerError;
import app.errors.UnknownError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Sends an error event to the view model; the stage index picks which one. */
public final class StageEffectLauncher extends Lambda implements Function0 {

    /**
     * Fixed at construction and read by both switches; any int is accepted because both have a
     * default branch.
     */
    public final int stage;
	public final BaseViewModel collector;

    public StageEffectLauncher(BaseViewModel basePresenter, int i) {
	super(0);
	this.stage = i;
	this.collector = basePresenter;
    }

    /**
     * ServerError goes to stage 0 and to 4, 8, 12, 16, 20, 24 and 28; every other value, including
     * 3, 7, 29 and anything outside 0 to 29, sends UnknownError. Unlike StageEffectAction, stage 0
     * sends ServerError here.
     */
    public final void emit() {
	ServerError serverError = ServerError.INSTANCE;
	UnknownError unknownError = UnknownError.INSTANCE;
	int i = this.stage;
	BaseViewModel collector = this.collector;
	switch (i) {
	    case 0:
		collector.sendEvent(serverError);
		break;
	    case 1:
	    case 2:
	    case 5:
	    case 6:
	    case 9:
	    case 10:
	    case 13:
	    case 14:
	    case 17:
	    case 18:
	    case 21:
	    case 22:
	    case 25:
	    case 26:
	    case 27:
	    default:
		collector.sendEvent(unknownError);
		break;
	    case 4:
	    case 8:
	    case 12:
	    case 16:
	    case 20:
	    case 24:
	    case 28:
		collector.sendEvent(serverError);
		break;
	    case 3:
	    case 7:

	    case 11:
	    case 15:
	    case 19:
	    case 23:
	    case 29:

		collector.sendEvent(unknownError);
		break;


	}
    }

    /**
     * Every branch calls emit and returns Unit, so the stage changes only the event; e.g. stage 8
     * sends ServerError and stage 9 sends UnknownError.
     */
    @Override
    public final Object invoke() {
	Unit unit = Unit.INSTANCE;
	int i = this.stage;
	switch (i) {
	    case 0:
		emit();
		return unit;
	    case 1:
	    case 2:
	    case 5:
	    case 6:
	    case 9:
	    case 10:
	    case 13:
	    case 14:
	    case 17:
	    case 18:
	    case 21:
	    case 22:
	    case 25:
	    case 26:
	    case 27:
	    default:
		emit();
		return unit;
	    case 4:
	    case 8:
	    case 12:
	    case 16:
	    case 20:
	    case 24:
	    case 28:
		emit();
		return unit;
	    case 3:
	    case 7:
	    case 11:
	    case 15:
	    case 19:
	    case 23:
	    case 29:
		emit();
		return unit;
	}
    }
}
