/*
 * Property reference to SearchState.searchQueryHint, shared via INSTANCE; get reads the field of
 * the given SearchState directly and returns the stored StringResource.
 */
package app.search;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SearchQueryHintProperty extends PropertyReference1Impl {
    public static final SearchQueryHintProperty INSTANCE = new SearchQueryHintProperty(SearchState.class, "searchQueryHint", "getSearchQueryHint()Lru/zalsavel/core_utils/StringResource;");

    public SearchQueryHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SearchState) obj).searchQueryHint;
    }
}
