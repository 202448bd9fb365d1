package facade

import facadeanalytics.FacadeEventTracker
import mappers.CodeMapper

/**
 * A feature's analytics (binding 0 of the component, WalletApp's performance analytics): [tracker] builds and
 * sends the events and sets the user properties, [mapper] is the statist mapper its values go through.
 */
class AnalyticsFacade(val tracker: FacadeEventTracker, val mapper: CodeMapper)
