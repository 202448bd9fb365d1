package app.context;

import kotlin.jvm.functions.Function0;

/**
 * An intent's receiver (orbit's SimpleSyntax, which extends it) under the name the compiled coroutine frames
 * give it when they keep it across a suspension (app.balance.FlowCollectContinuation's collector).
 */
public abstract class b_2 extends ContainerProvider {
    protected b_2(Function0 containerContext) {
        super(containerContext);
    }
}
