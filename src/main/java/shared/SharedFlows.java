package shared;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedFlows {
    /**
     * sharedState is built over this one state instance, shared by all users.
     */
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow sharedState = FlowKt.asStateFlow(state);
}
