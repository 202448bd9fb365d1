package analytics

import profileanalytics.ProfileEventTracker

/** The profile screen's analytics: its events go through the app's event tracker (create, add parameters, send). */
class ProfileAnalytics(@JvmField val tracker: ProfileEventTracker)
