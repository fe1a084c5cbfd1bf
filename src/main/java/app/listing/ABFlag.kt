package app.listing

/**
 * A/B test flags of the search lists. [isE2E] is whether the end-to-end variant of the smile tier
 * module runs (it then logs under the "breakdown" area); it is a setting, the system property
 * `ralmelix.ab.e2e`, off unless set to true.
 */
object ABFlag {
    @JvmStatic
    val isE2E: Boolean
        get() = System.getProperty("ralmelix.ab.e2e") == "true"
}
