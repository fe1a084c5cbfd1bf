package button

/**
 * The design system's button configuration, registered with the GDS data factory: state buttons ask
 * the factory for it before they are drawn (ImUtils.renderStateButton).
 */
object ButtonConfig
