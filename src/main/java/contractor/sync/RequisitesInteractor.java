/*
 * A BaseViewModel subclass that receives five collaborators through its constructor and keeps each
 * in a public final field. It defines no methods of its own.
 */
package contractor.sync;

import analytics.AnalyticsIdentityManager;

import app.base.BaseViewModel;

import c7.f6_2;

import app.beltevan.ProfileRepository;

import requisites.RequisiteRepository;

import app.settings.AppPrefs;

import app.holder.MultiRoleHolder;

public final class RequisitesInteractor extends BaseViewModel {

    public final AppPrefs config;

    public final ProfileRepository profileRepo;

    public final AnalyticsIdentityManager analyticsIdentityManager;

    public final RequisiteRepository requisiteRepo;

    public final MultiRoleHolder preferences;

    public RequisitesInteractor(AppPrefs config, RequisiteRepository requisiteRepo, MultiRoleHolder preferences, ProfileRepository profileRepo, AnalyticsIdentityManager analyticsIdentityManager) {
        // f6_2.n is called for requisiteRepo, profileRepo and analyticsIdentityManager, but not
        // for config or preferences.
        f6_2.n("requisiteRepo", requisiteRepo);
        f6_2.n("profileRepo", profileRepo);
        f6_2.n("analyticsIdentityManager", analyticsIdentityManager);
        this.config = config;
        this.requisiteRepo = requisiteRepo;
        this.preferences = preferences;
        this.profileRepo = profileRepo;
        this.analyticsIdentityManager = analyticsIdentityManager;
    }
}
