/*
 * Cache type that the registry stores and resets as a Refreshable.
 */
package app.ticket.cache;

import app.cache3.Refreshable;

public interface FeatureCache extends Refreshable {
}
