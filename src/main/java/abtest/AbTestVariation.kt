package abtest

/**
 * The variation of an A/B test that this device was put in; [isEnabled] says whether the variation
 * turns the tested feature on (the search screen's A/B loaders act on it).
 */
class AbTestVariation(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
