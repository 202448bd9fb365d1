package resultcontract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Launches a system resolution dialog from its IntentSender (turning GPS on for the orders map and
 * the location selection) and hands back its result.
 */
class PermissionsContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    private val intentSender = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderRequest): Intent =
        intentSender.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        intentSender.parseResult(resultCode, intent)
}
