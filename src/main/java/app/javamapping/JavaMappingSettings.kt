package app.javamapping

/** Settings of the Java-to-Kotlin mapping (MultiRoleHolder mode 12). */
interface JavaMappingSettings
