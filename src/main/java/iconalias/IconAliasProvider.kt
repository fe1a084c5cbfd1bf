package iconalias

/**
 * Resolves the launcher icon alias to show: the default icons, the icon the current schedule
 * targets, and the mapping between an icon and its activity-alias name.
 */
interface IconAliasProvider<T> {
    val defaultAlias: T
    val defaultCloneAlias: T

    fun getTargetIcon(): T?

    fun getIconByAppAliasName(appAliasName: String?): T?

    fun getAppAliasName(targetIcon: T?): String?
}
