/*
 * Switches the launcher icon by enabling one activity-alias of targetActivityName and disabling or
 * resetting the others through PackageManager. On construction it reads the package's activities
 * and maps each alias of the target activity to an AppIcon entry. applyAppIcon compares the
 * enabled alias with the stored preference. When they differ, it calls setupIconAliases and
 * reports the change through onChange.
 */
package app.launcher.icon

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import app.launcher.IconPreferenceManager
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.ralmelix.launcher.AppIcon

/**
 * 앱 아이콘 관리 클래스
 *
 * @property targetActivityName 아이콘과 연결된 액티비티 이름
 */
class AppIconManager(
    val targetActivityName: String
) {
    /**
     * Uses the application context, so the manager does not hold an activity.
     */
    val context = BaseApplication.instance.applicationContext
    val packageManager = context.packageManager
    /**
     * Computed once, after context and packageManager, which it needs; an alias whose name matches
     * no AppIcon becomes a null entry.
     */
    val aliasIcons = getAvailableAppIcon()

    // 사용 가능한 앱 아이콘 목록을 가져오는 메서드
    private fun getAvailableAppIcon(): List<AppIcon?> {
        val packageName = context.packageName
        return try {
            // GET_DISABLED_COMPONENTS is needed so that aliases that are currently disabled still
            // appear in the list.
            val activities = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_ACTIVITIES or PackageManager.GET_DISABLED_COMPONENTS
            ).activities

            if (activities != null) {
                activities.filter { activityInfo ->
                    activityInfo.targetActivity == targetActivityName
                }.map { activityInfo ->
                    AppIcon.entries.find { activityInfo.name == it.appAliasName }
                }
            } else {
                emptyList()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // With no package info the list is empty, so applyAppIcon finds no enabled alias and
            // treats the default icon as current.
            emptyList()
        }
    }

    /**
     * Applies the stored app icon, or the default icon on API 28.
     *
     * @param revertToDefault Whether to apply even when the default icon is active.
     * @param onChange Callback function to notify icon change.
     */
    fun applyAppIcon(revertToDefault: Boolean, onChange: (oldIcon: AppIcon?, newIcon: AppIcon?) -> Unit) {
        // Below API 28 nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val isEnabledOrEmpty: (AppIcon?) -> Boolean = { icon ->
                packageManager.getComponentEnabledSetting(
                    ComponentName(context, icon?.appAliasName ?: "")
                ) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            }

            // Only an alias explicitly in the ENABLED state counts; aliases left in the DEFAULT
            // state fall through to defaultIcon.
            val getActiveIcon = { aliasIcons.firstOrNull(isEnabledOrEmpty) ?: IconPreferenceManager.defaultIcon }

            val currentIcon = getActiveIcon()
            // Without revertToDefault, a device still on the default icon is left untouched.
            if (!revertToDefault && currentIcon == IconPreferenceManager.defaultIcon) return

            // Exactly API 28 always returns to the default icon and ignores the stored choice.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                val defaultIcon = IconPreferenceManager.defaultIcon
                if (currentIcon != defaultIcon) {
                    setupIconAliases(defaultIcon)
                    onChange(currentIcon, defaultIcon)
                }
                return
            }

            // With nothing stored, the type falls back to DEFAULT_CLONE's apiAliasName; an unknown
            // type falls back to defaultCloneIcon.
            val storedIconType = IconPreferenceManager.getActiveIcon()?.iconType
                ?: AppIcon.DEFAULT_CLONE.apiAliasName
            val storedIcon = AppIcon.entries.find { storedIconType == it.apiAliasName }
                ?: IconPreferenceManager.defaultCloneIcon
            // The stored icon is used only if this package declares it as an alias.
            val appIcon = if (aliasIcons.contains(storedIcon)) {
                storedIcon
            } else {
                IconPreferenceManager.defaultCloneIcon
            }

            // onChange fires only when the component settings are actually rewritten.
            if (appIcon != currentIcon) {
                setupIconAliases(appIcon)
                onChange(currentIcon, appIcon)
            }
        }
    }

    // 아이콘 별칭 설정 메서드
    fun setupIconAliases(appIcon: AppIcon?) {
        // The chosen alias becomes ENABLED, the alias named like the default icon becomes
        // DISABLED, and the others return to their manifest state; DONT_KILL_APP keeps the process
        // running.
        aliasIcons.forEach { icon ->
            val isIconSelected = appIcon == icon
            packageManager.setComponentEnabledSetting(
                ComponentName(context, icon?.appAliasName ?: ""),
                if (isIconSelected) {
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                } else if ((icon?.appAliasName ?: "") == IconPreferenceManager.defaultIcon?.appAliasName) {
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                } else {
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                },
                PackageManager.DONT_KILL_APP
            )
        }
    }
}
