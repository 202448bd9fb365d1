package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A state machine implementation for handling coroutine suspension states.
 * This class manages the continuation of coroutine execution after suspension points.
 */
public final class SuspendContinuation extends ContinuationImpl {
    
    // The state machine that handles the continuation logic
    public final SuspendStateMachine handler;
    
    // The result from the coroutine execution
    public Object result;
    
    // Tracks the current state of coroutine execution
    public int resumeState;
    
    public SuspendStateMachine stateMachine;

    /**
     * Creates a new coroutine state machine.
     *
     * @param handler The state machine that handles the continuation logic
     * @param continuation The parent continuation in the coroutine hierarchy
     */
    public SuspendContinuation(SuspendStateMachine handler, Continuation continuation) {
        super(continuation); // Pass the completion to the parent continuation
        this.handler = handler;
    }
    
    /**
     * Invokes the suspended execution of a coroutine.
     *
     * @param result The result to resume the coroutine with
     * @return The result of the suspended execution
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the handler runs so that the handler can read it on resume.
        this.result = result;
        // OR-ing the sign bit leaves the low bits intact. Setting it more than once changes
        // nothing, and the handler can tell a resumed call from a first entry.
        resumeState |= Integer.MIN_VALUE; // Set the sign bit to indicate state change
        
        // Delegate to the state machine to handle the continuation
        return handler.execute(this);
    }
}
