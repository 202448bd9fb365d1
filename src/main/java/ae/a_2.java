package ae;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Kotlin's AdaptedFunctionReference (a reference to a member function adapted to another function type,
 * such as a Job-returning click handler used as () -> Unit) under the obfuscated name the click references
 * extend; [a] is the bound receiver they read.
 */
public abstract class a_2 extends AdaptedFunctionReference {
    public final Object a;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
