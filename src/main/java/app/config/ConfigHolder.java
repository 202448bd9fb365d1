package app.config;

/**
 * The push client's configuration (PushConfig: context, project id, logger, variant).
 */
public interface ConfigHolder {
}
