package ru.zalsavel.core.data.entity;

public interface TypedEntity {
    /**
     * Must match EntityCompanion.TYPE_FIELD_NAME; change both together.
     */
    public static final String TYPE_FIELD_NAME = "type";

    public EntityCompanion Companion = EntityCompanion.INSTANCE;

    String getType();

    String getTitle();

    boolean isActive();
}
