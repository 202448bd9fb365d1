package app.di3;

import profileevents.ProfileEventTracker;

/**
 * Holds the ProfileEventTracker passed in at construction.
 */
public final class DependencyHolder {

	public final ProfileEventTracker dependencies;

	public DependencyHolder(ProfileEventTracker dependencies) {
		this.dependencies = dependencies;
	}
}
