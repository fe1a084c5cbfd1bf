package ranges

import app.internals.LibraryMembers
import com.google.android.gms.auth.api.signin.internal.h_2

/**
 * The dynamic ranges of a camera that reports no profiles (below API 33, or no
 * REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES): camera2's DynamicRangesCompatBaseImpl held by the
 * merged h_2 under its DynamicRangesCompat kind (15), as camera2's COMPAT_INSTANCE holds it.
 */
class DefaultRanges private constructor() {
    companion object {
        @JvmField
        val INSTANCE: h_2 = h_2(LibraryMembers.create<Any>("androidx.camera.camera2.internal.compat.params.DynamicRangesCompatBaseImpl"), 15)
    }
}
