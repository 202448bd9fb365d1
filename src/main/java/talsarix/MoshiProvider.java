/*
 * Supplies a Moshi instance built from a default Moshi.Builder. Each invocation builds a new
 * instance. The shared object has arity 0 to match Function0.
 */
package talsarix;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MoshiProvider extends Lambda implements Function0 {
    public static final MoshiProvider instance = new MoshiProvider(0);

    @Override
    public final Object invoke() {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        return moshiBuilder.build();
    }

    public MoshiProvider(int i) {
        super(i);
    }
}
