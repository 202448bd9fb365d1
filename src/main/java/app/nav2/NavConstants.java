package app.nav2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class NavConstants {

	/**
	 * Created once when the class loads and shared by every caller.
	 */
	public static final MutableStateFlow valueFlow = StateFlowKt.MutableStateFlow("");

	/** The app's log, as the view models' lambdas write to it (news.continuations.PostStringAction). */
	public static final logging.LogTree emptyTag = logging.Logger.tree;
}
