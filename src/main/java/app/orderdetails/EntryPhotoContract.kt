package app.orderdetails

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the permission the photo of the work-time sheet needs (the sheets launch it with
 * android.permission.CAMERA); the answer is whether it was granted. [requestIndex] tells the sheet's
 * photo requests apart (0: the work-time sheet).
 */
class EntryPhotoContract(val requestIndex: Int) : ActivityResultContract<String, Boolean>() {
    private val permission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = permission.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        permission.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = permission.parseResult(resultCode, intent)
}
