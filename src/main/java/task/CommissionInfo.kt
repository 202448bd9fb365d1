package task

/** Marks a calculated withdrawal: an amount together with the fee the server charges for it. */
interface CommissionInfo
