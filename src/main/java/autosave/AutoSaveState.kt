package autosave

import android.os.Bundle
import com.google.gson.Gson

/**
 * One save or restore pass of the auto-saved fields: the Bundle part, the in-memory part, and the
 * Gson that writes other objects as JSON. memoryStore keeps in-memory parts by screen between
 * the save and the restore.
 */
class AutoSaveState {
    @JvmField
    var bundle: Bundle = Bundle()

    @JvmField
    var values: HashMap<Any?, Any?> = HashMap()

    @JvmField
    val gson: Gson = Gson()

    companion object {
        @JvmField
        val memoryStore: HashMap<String, Any?> = HashMap()
    }
}
