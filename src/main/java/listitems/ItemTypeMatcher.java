/*
 * Acts as the type test for agreement rows. It returns true only when the first argument is an
 * AgreementItem. The second argument must be a List and the third a Number, or the casts throw
 * ClassCastException.
 */
package listitems;

import kotlin.jvm.functions.Function3;

import agreement.AgreementItem;

import c7.f6_2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        f6_2.n("$noName_1", list);
        return Boolean.valueOf(obj instanceof AgreementItem);
    }

    public ItemTypeMatcher(int i) {
        super(i);
    }
}
