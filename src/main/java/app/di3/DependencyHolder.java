package app.di3;

import facadeanalytics.FacadeEventTracker;

/**
 * Holds the profile event tracker (a FacadeEventTracker) passed in at construction.
 */
public final class DependencyHolder {

	public final FacadeEventTracker dependencies;

	public DependencyHolder(FacadeEventTracker dependencies) {
		this.dependencies = dependencies;
	}
}
