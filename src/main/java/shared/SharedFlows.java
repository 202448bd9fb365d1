package shared;

import sg.p0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedFlows {
    /**
     * sharedState is built over this one mutableState instance, shared by all users.
     */
    public static final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
    public static final p0_2 sharedState = new p0_2(mutableState);
}
