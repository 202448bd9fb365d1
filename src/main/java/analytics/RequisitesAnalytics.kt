package analytics

import app.competition.ReplenishmentMappersKt

/**
 * The requisites list's analytics, handed to its view model by the DI (SwitchingProvider2 binding 25, with the
 * replenishment mappers it sends through); the list itself reports nothing (a created requisite is reported by the
 * creation forms).
 */
class RequisitesAnalytics(@JvmField val mappers: ReplenishmentMappersKt)
