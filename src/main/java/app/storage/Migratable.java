/*
 * Contract for stored data that reports whether it needs migrating and can then migrate itself.
 */
package app.storage;

public interface Migratable {
    void migrate();

    boolean shouldMigrate();
}
