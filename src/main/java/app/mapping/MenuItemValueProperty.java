/*
 * Kotlin property reference to MenuItemType.value, shared through INSTANCE, whose get reads
 * getValue from the object it is given.
 */
package app.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.core.domain.entity.MenuItemType;

public final class MenuItemValueProperty extends PropertyReference1Impl {
    public static final MenuItemValueProperty INSTANCE = new MenuItemValueProperty(MenuItemType.class, "value", "getValue()Ljava/lang/String;");

    public MenuItemValueProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Any argument that is not a MenuItemType fails the cast with ClassCastException.
        return ((MenuItemType) obj).getValue();
    }
}
