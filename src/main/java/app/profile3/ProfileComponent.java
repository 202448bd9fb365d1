/*
 * ApiCallExecutor that bundles the profile feature's collaborators: a tech-support data source,
 * the push-token API, the profile repository and preferences. All four are final and set once in
 * the constructor, while the dispatcher is mutable and starts as the IO dispatcher.
 */
package app.profile3;

import c7.f6_2;

import app.network.ApiCallExecutor;

import app.dalvolio.DalvolioPreferences;

import push.tokens.PushTokenApi;

import app.reducers.TechSupportDataSource;

import app.beltevan.ProfileRepository;

public final class ProfileComponent extends ApiCallExecutor {
    public final DalvolioPreferences settings;
    public final PushTokenApi api;
    public final TechSupportDataSource repository;
    public final ProfileRepository profileRepo;
    /** Where the component's calls run; the DI sets it after construction (ProvidersModule.buildStorageService). */
    public kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    public ProfileComponent(TechSupportDataSource techSupportDataSource, PushTokenApi pushTokenApi, ProfileRepository profileRepository, DalvolioPreferences dalvolioPreferences) {
        f6_2.n("profileRepo", profileRepository);
        this.repository = techSupportDataSource;
        this.api = pushTokenApi;
        this.profileRepo = profileRepository;
        this.settings = dalvolioPreferences;
    }
}
