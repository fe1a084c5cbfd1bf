package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * The chat screens' contract for opening another screen for its result: the intent is started as
 * is and the result comes back whole ([ActivityResult], the result code and data). [requestKind]
 * names the screen that is opened (4: the partner's profile menu).
 */
class ScreenResultContract(val requestKind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
