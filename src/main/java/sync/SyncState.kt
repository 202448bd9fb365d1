package sync

import app.talbenex.TalbeNex

/**
 * The answer to the self-employment status sync as the confirmation's steps read it: whether the check in the tax
 * service has ended, whether the driver's legal form is the self-employed one, and the confirmation state it left.
 */
class SyncState(val syncProcess: SyncProcess, val contractorStatus: ContractorStatus, val talbeNex: TalbeNex)

/** The server's check of the status: over when it is no longer in process. */
class SyncProcess(val isComplete: Boolean)

class ContractorStatus(val isContractorSelfEmployed: Boolean)
