package component

import typography.GdsTextStyles

/**
 * The action button's design data as the GDS data factory hands it out (AppUtils.ActionButton asks
 * for it by class before it picks its label style): the label styles it draws with.
 */
object ActionButtonData {
    val textStyles: GdsTextStyles = GdsTextStyles
}
