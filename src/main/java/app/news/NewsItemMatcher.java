/*
 * Three-argument function that reports whether its first argument is a NewsItem. It throws if the
 * second argument isn't a List or the third isn't a Number.
 */
package app.news;

import kotlin.jvm.functions.Function3;

import newsmodel.NewsItem;

import c7.f6_2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class NewsItemMatcher extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List<? extends Object> t = (List) obj2;
        ((Number) obj3).intValue();
        f6_2.n("$noName_1", t);
        return obj instanceof NewsItem;
    }

    public NewsItemMatcher(int i) {
        super(i);
    }
}
