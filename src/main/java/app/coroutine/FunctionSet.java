/*
 * Holds one non-null set of functions, stored as given and not copied.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import collections.FunctionCollection;

public final class FunctionSet {

    public final Set functions;

    public FunctionSet(Set functions) {
        Intrinsics.checkNotNullParameter(functions, "functions");
        this.functions = functions;
    }

}
