package modulefooter

/**
 * A tab module's footer: the related items it shows ([FooterItems]) and its information line
 * ([FooterInfo]: the notice entries or the coupon). The tab holder fills both per selected tab
 * through copy(items = ..., info = ...).
 */
data class ModuleFooter(
    val items: FooterItems? = null,
    val info: FooterInfo? = null,
)
