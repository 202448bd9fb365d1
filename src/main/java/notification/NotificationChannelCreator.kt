package notification

import android.content.Context

/**
 * The application context that WalletApp creates the notification channels through (R8 merged it with other
 * context holders, told apart by [kind]; WalletApp's is 20).
 */
class NotificationChannelCreator(val context: Context, val kind: Int)
