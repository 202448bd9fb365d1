/*
 * Holds the shared field name "type" and one privately constructed instance.
 */
package ru.zalsavel.core.data.entity;

public final class EntityCompanion {
    public static final String TYPE_FIELD_NAME = "type";

    static final EntityCompanion INSTANCE = new EntityCompanion();

    private EntityCompanion() {
    }
}
