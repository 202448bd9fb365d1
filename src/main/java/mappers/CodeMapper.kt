package mappers

/**
 * The statist code generator's value mapper (R8 merged the generated mappers into one class told apart by
 * [kind]; 25 is the performance analytics one, which WalletApp and the AnalyticsFacade of binding 0 use). The
 * mapping of the app's values to the generated statist enums is written at each call, in the mapper's scope.
 */
class CodeMapper(val kind: Int)
