/*
 * One-argument function object, shared as INSTANCE, that casts its argument to FilterEntry and
 * returns FilterEntryMapper.map of it; a non-FilterEntry argument fails with ClassCastException.
 */
package app.filter;

import kotlin.jvm.functions.Function1;

import app.types.FilterEntry;
import app.types.FilterEntryMapper;

import kotlin.jvm.internal.Lambda;

public final class DefaultValueMapper extends Lambda implements Function1 {
    public static final DefaultValueMapper INSTANCE = new DefaultValueMapper(1);

    public DefaultValueMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return FilterEntryMapper.map((FilterEntry) obj);
    }
}
