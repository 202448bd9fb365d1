/*
 * Wraps the value getter of AcquiringResultModel as a Kotlin property reference object. One shared
 * instance is reused, and get reads the value straight from the model passed in.
 */
package acquiring.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel;

public final class AcquiringResultValueProperty extends PropertyReference1Impl {
    public static final AcquiringResultValueProperty instance = new AcquiringResultValueProperty(AcquiringResultModel.class, "value", "getValue()Ljava/lang/String;");

    @Override // lambdas.PropertyReference
    public final Object get(Object obj) {
        return ((AcquiringResultModel) obj).getValue();
    }

    public AcquiringResultValueProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
