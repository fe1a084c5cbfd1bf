package callbacks

/**
 * The click action a composable substitutes for an action its caller left out (AppUtils2.ImageHeading's
 * prefix and title-icon actions, defaults bits 0x10 and 0x20): it does nothing (kind 18 is the only
 * kind built).
 */
class DefaultAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
