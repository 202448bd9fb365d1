package profile

/*
 * The profile screen's view model (app.profile.ProfileViewModel) names its sources so: the profile comes
 * from the profile interactor (this package's ProfileViewModel), whose calls are profiledata.ProfileRepository's.
 */

typealias ProfileDataSource = ProfileViewModel

typealias ProfileInteractor = profiledata.ProfileRepository

typealias ProfileRepository = profiledata.ProfileRepository
