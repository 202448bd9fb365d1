package shared;

import sg.p0_2;
import sg.v0_2;
import sg.z0_2;

public abstract class SharedFlows {
    /**
     * sharedState is built over this one mutableState instance, shared by all users.
     */
    public static final z0_2 mutableState = v0_2.b(null);
    public static final p0_2 sharedState = new p0_2(mutableState);
}
