/*
 * Kotlin property reference to TicketsUiState.items. It carries the property's name and JVM getter
 * signature, and get reads the field directly.
 */
package app.tickets.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public ItemsPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException for any receiver that is not a TicketsUiState.
        return ((TicketsUiState) obj).items;
    }

    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(
            TicketsUiState.class, "items", "getItems()Ljava/util/List;"
    );
}
