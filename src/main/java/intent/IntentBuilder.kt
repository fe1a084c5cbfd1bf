package intent

import android.content.Context
import android.content.Intent
import app.tracking3.SpmPageTracker
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.ut.mini.UTAnalytics

/**
 * Base of the screens' intent builders: [buildSpmIntent] gives an intent that carries the calling
 * page's SPM ("spm") and its UT parameters ("utparam-url") on to the next page, and tells the UT
 * tracker about them. Subclasses fill in the target from their positional arguments. The intent
 * is empty when the context's activity is no SpmPageTracker.
 */
open class IntentBuilder {
    open fun buildSpmIntent(context: Context, vararg kvs: Any?): Intent {
        val intent = Intent()
        val activity = context.findAppCompatActivity()
        val tracker = activity as? SpmPageTracker ?: return intent
        // The next page's spm: the tracker's own, else the top of its web page stack, else its
        // page spm.
        val stack = tracker.spmWebPageStack
        val nextPageSpm = tracker.nextPageSPM
            ?: if (stack != null) (if (stack.isEmpty()) null else stack.peek().second) ?: tracker.spmCnt
            else tracker.spmCnt
        // Once tracking is on (or the page has appeared) the tracker's values go on; otherwise the
        // values the page itself was opened with.
        val useNew = tracker.isSPMTrackingEnable || tracker.isAppearCalled
        val spmValue = if (useNew) nextPageSpm else activity.intent.getStringExtra("spm")
        val paramsUrl = if (useNew) tracker.nextPageParams else activity.intent.getStringExtra("utparam-url")
        val trackedSpm = spmValue ?: if (stack != null) nextPageSpm else null
        val trackedParams = paramsUrl ?: if (stack != null) tracker.nextPageParams else null
        if (!trackedParams.isNullOrEmpty()) {
            UTAnalytics.getInstance().defaultTracker.updateNextPageUtparam(trackedParams)
        }
        if (!trackedSpm.isNullOrEmpty()) {
            UTAnalytics.getInstance().defaultTracker.updateNextPageProperties(mapOf("spm-url" to trackedSpm))
        }
        intent.putExtra("spm", spmValue)
        intent.putExtra("utparam-url", paramsUrl)
        return intent
    }
}
