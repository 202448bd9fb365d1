/*
 * Single-method operation run against an ApiClient with an untyped second argument.
 */
package app.location2;

import app.api.ApiClient;

public abstract interface RemoteOperation {
    void execute(ApiClient client, Object o);
}
