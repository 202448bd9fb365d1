package ru.zalsavel.core.presentation.model;

import runtime.Checks;

public abstract class IconResourceKt {
    /**
     * Wraps any non-null string, including an empty one, as a URL source.
     */
    public static final IconResource.UrlSource toUrlSource(String str) {
        Checks.checkParameter("<this>", str);
        return new IconResource.UrlSource(str);
    }
}
