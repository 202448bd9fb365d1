package app.profile

/** The profile view model's side effects, under the name it declares them by (see profile.ProfileEffect). */
typealias ProfileScreenEvent = profile.ProfileEffect
