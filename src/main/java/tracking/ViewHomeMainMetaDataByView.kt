package tracking

import android.view.View
import com.ebay.kr.montelena.MontelenaUtil

/**
 * A click on the home's view (or, with no view, from outside the app's screens such as a home-screen
 * widget): [area] names where it happened, [sectionData] adds the section's values, [send] reports
 * it through Montelena.
 */
class ViewHomeMainMetaDataByView(private val view: View?) {

    /** Builds the area: the owner it is reported for and the area code(s) added with `+`. */
    class AreaScope {
        var owner: Any? = null
        val codes = mutableListOf<String>()

        fun on(owner: Any) {
            this.owner = owner
        }

        operator fun String?.unaryPlus() {
            if (this != null) codes += this
        }
    }

    /** The section values sent with the click. */
    class SectionScope {
        var SRP_AREA_CODE: String? = null
    }

    var area: (AreaScope.() -> Unit)? = null
    var sectionData: (SectionScope.() -> Unit)? = null

    /** Sends the click under the area's codes (joined by '.'); nothing without a code. */
    fun send() {
        val areaScope = AreaScope().apply { area?.invoke(this) }
        if (areaScope.codes.isEmpty()) return
        val extra = sectionData?.let { build ->
            SectionScope().apply(build).SRP_AREA_CODE?.let { mapOf("SRP_AREA_CODE" to it) }
        }
        MontelenaUtil.buildEvent(view, areaScope.codes.joinToString("."))
            .extra(extra)
            .sendClick()
    }
}
