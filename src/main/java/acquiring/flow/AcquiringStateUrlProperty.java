/*
 * Exposes the url field of AcquiringState as a Kotlin property reference. get casts its argument
 * to AcquiringState, so passing any other type fails with ClassCastException.
 */
package acquiring.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AcquiringStateUrlProperty extends PropertyReference1Impl {
    public static final AcquiringStateUrlProperty instance = new AcquiringStateUrlProperty(AcquiringState.class, "url", "getUrl()Ljava/lang/String;");

    @Override // lambdas.PropertyReference
    public final Object get(Object obj) {
        return ((AcquiringState) obj).url;
    }

    public AcquiringStateUrlProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
