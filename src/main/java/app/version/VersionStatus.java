package app.version;

/**
 * An update source under the name the version classes use (NoneStatus implements it); the same type as
 * version.UpdateStatusSource, which the main screen holds.
 */
public interface VersionStatus extends version.UpdateStatusSource {
}
