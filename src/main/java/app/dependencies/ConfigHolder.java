/*
 * Groups a DelegateHolder client with an AuthDependencies bundle, so both can be handed on
 * together as one final object.
 */
package app.dependencies;

import app.auth.AuthDependencies;
import app.mapping.DelegateHolder;

public final class ConfigHolder {
    public final DelegateHolder client;
    public final AuthDependencies dependencies;

    public ConfigHolder(DelegateHolder client, AuthDependencies dependencies) {
        this.client = client;
        this.dependencies = dependencies;
    }
}
