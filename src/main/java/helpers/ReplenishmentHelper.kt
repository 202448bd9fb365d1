package helpers

/**
 * The top-up screen's settings object, which its view-model factory (app.base.ViewModelFactory)
 * builds and hands to ReplenishmentViewModel as its ReplenishmentConfig. The view model reads none
 * of it, so it holds nothing.
 */
class ReplenishmentHelper
