package app.orderdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Shows the system dialog that resolves the location settings (turning GPS on) for the fulfilment
 * confirmation; the answer is whether the user turned it on.
 */
class VerificationContract : ActivityResultContract<IntentSenderRequest, Boolean>() {
    private val intentSender = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderRequest): Intent =
        intentSender.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
