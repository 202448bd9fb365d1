package app.context;

import tickets.di.TechSupportDependencies;

import kotlin.jvm.internal.Intrinsics;

public class ContainerProvider {
    public final TechSupportDependencies containerContext;
    
    public ContainerProvider(TechSupportDependencies containerContext) {
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        this.containerContext = containerContext;
    }

    /** For org.orbitmvi's SimpleSyntax, which is this receiver and reads the state from its own container. */
    protected ContainerProvider() {
        this.containerContext = null;
    }
    
    /**
     * Invokes the reducer on every call; the result is not cached here.
     */
    public Object getContent() {
        return this.containerContext.reducer.invoke();
    }
    
}
