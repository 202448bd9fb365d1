/*
 * Three-argument predicate that is true only when the element is a PhoneNumberCountryItem; the
 * list and position arguments are ignored.
 */
package phone.country;

import app.phone.model.PhoneNumberCountryItem;
import kotlin.jvm.internal.Lambda;

public final class TypeCheckPredicate extends Lambda implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object element, Object items, Object position) {
        return element instanceof PhoneNumberCountryItem;
    }

    public TypeCheckPredicate(int arity) {
        super(arity);
    }
}
