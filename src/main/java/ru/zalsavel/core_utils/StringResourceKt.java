/*
 * Turns StringResource values into displayable text through an Android Context, and builds them
 * from nullable ids or strings. resolveString branches on the concrete subtype. Empty gives an
 * empty string, StringRes returns its stored text, IntResource formats a string resource with its
 * arguments, and PluralsSource formats a quantity string. The factories map a null input to the
 * Empty singleton, so callers can resolve the result without checking for null first.
 */
package ru.zalsavel.core_utils;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import c7.f6_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class StringResourceKt {
    public static final String resolveString(Context context, StringResource stringResource) {
        f6_2.n("<this>", stringResource);
        f6_2.n("context", context);
        String string;
        if (stringResource instanceof StringResource.Empty) {
            return "";
        }
        if (stringResource instanceof StringResource.IntResource) {
            StringResource.IntResource intResource = (StringResource.IntResource) stringResource;
            // Pre-sizes the list to the number of arguments, or to 10 when args is not a
            // Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) intResource.args, 10));
            Iterator it = ((Iterable) intResource.args).iterator();
            // Nested string resources among the format arguments are resolved first
            while (it.hasNext()) {
                Object obj = it.next();
                if (obj instanceof StringResource) {
                    // Recursion lets an argument be an IntResource with arguments of its own. For
                    // example, IntResource(outer, [IntResource(inner)]) resolves inner to a String
                    // first and then formats outer with that String.
                    obj = resolveString(context, (StringResource) obj);
                }
                arrayList.add(obj);
            }
            Object[] array = arrayList.toArray(new Object[0]);
            array = Arrays.copyOf(array, array.length);
            // The resolved arguments are passed as varargs to Context.getString, which substitutes
            // them into the resource's format placeholders.
            string = context.getString(intResource.resId, array);
        } else if (stringResource instanceof StringResource.StringRes) {
            // Returns early, so it skips the shared check-and-return at the end.
            return ((StringResource.StringRes) stringResource).value;
        } else {
            if (stringResource instanceof StringResource.PluralsSource) {
                StringResource.PluralsSource pluralsSource = (StringResource.PluralsSource) stringResource;
                Object[] array2 = ((Collection) pluralsSource.args).toArray(new Object[0]);
                array2 = Arrays.copyOf(array2, array2.length);
                // getQuantityString chooses the plural form from quantity and then formats it with
                // args. Unlike the IntResource branch, these args are passed as-is, with no nested
                // resolution.
                string = context.getResources().getQuantityString(pluralsSource.resId, pluralsSource.quantity, array2);
            } else {
                // Reached only by a StringResource subtype that none of the branches above
                // handles.
                throw new NoWhenBranchMatchedException();
            }
        }
        f6_2.j(string);
        return string;
    }

    public static final StringResource ofResId(Integer integer) {
        // A null id maps to Empty, which resolves to an empty string. A non-null id becomes an
        // IntResource with no arguments.
        return integer == null ? StringResource.Empty.INSTANCE : new StringResource.IntResource(integer.intValue());
    }

    public static final StringResource ofInt(Integer integer) {
        // Behaves exactly like ofResId.
        return ofResId(integer);
    }

    public static final StringResource fromRes(int resId) {
        // Unlike ofResId, this takes a primitive, so it never yields Empty.
        return new StringResource.IntResource(resId);
    }

    /** The string resource of resId, with no format arguments (the name the order details footer calls). */
    public static final StringResource stringResource(int resId) {
        return fromRes(resId);
    }

    public static final StringResource ofString(String str) {
        // Null becomes Empty; any non-null string is wrapped as a StringRes and later returned
        // verbatim.
        return str == null ? StringResource.Empty.INSTANCE : new StringResource.StringRes(str);
    }
}
