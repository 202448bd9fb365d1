/*
 * Holds the collaborators a profile screen works through: a ReplenishmentMappersKt instance, the
 * profile repository, PIN storage, app preferences and a push-token manager. All of them sit in
 * final public fields that the constructor sets once. Behaviour comes from ApiCallExecutor and
 * ProfileContract.
 */
package profile;

import app.competition.ReplenishmentMappersKt;

import app.network.ApiCallExecutor;

import app.profile.ProfileContract;

import push.token.PushTokenManager;

import app.settings.AppPrefs;

import app.beltevan.ProfileRepository;

import c7.f6_2;

import ru.zalsavel.core.data.security.PinStorage;

public final class ProfileViewModel extends ApiCallExecutor implements ProfileContract {
    public final ReplenishmentMappersKt helper;
    public final ProfileRepository profileRepo;
    public final PinStorage pinkman;
    public final AppPrefs tracker;
    public final PushTokenManager pushServiceManager;

    public ProfileViewModel(ReplenishmentMappersKt reversePhoneMapper, ProfileRepository profileRepository, PinStorage pinkman, AppPrefs tracker, PushTokenManager pushServiceManager) {
        super();
        // Three of the five arguments are each passed with their name to f6_2.n before any field
        // is assigned; the mapper and the preferences are not.
        f6_2.n("profileRepo", profileRepository);
        f6_2.n("pinkman", pinkman);
        f6_2.n("pushServiceManager", pushServiceManager);
        // The reversePhoneMapper argument is stored under the field name helper.
        this.helper = reversePhoneMapper;
        this.profileRepo = profileRepository;
        this.pinkman = pinkman;
        this.tracker = tracker;
        this.pushServiceManager = pushServiceManager;
    }
}
