package executors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import uri.UriHandler

/**
 * ralmelix://getContact: lets the user pick a phone number from the contacts; the calling screen
 * receives it in onActivityResult under REQUEST_CODE.
 */
class ContactUrlExecutor(uri: Uri) : UriHandler(uri) {
    override fun handle(context: Context): Boolean {
        val activity = context as? Activity ?: return false
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE)
        return true
    }

    companion object {
        const val REQUEST_CODE = 9001
    }
}
