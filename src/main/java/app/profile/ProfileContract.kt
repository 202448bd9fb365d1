package app.profile

/** The profile interactor's contract: profile.ProfileViewModel implements it; the calls are profiledata.ProfileRepository's. */
interface ProfileContract : profiledata.ProfileRepository
