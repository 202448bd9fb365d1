/*
 * Wraps a string as an IconResource.UrlSource; a null string throws instead.
 */
package ru.zalsavel.core.presentation.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class IconResourceKt {
    public static final IconResource.UrlSource toUrlSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return new IconResource.UrlSource(str);
    }
}
