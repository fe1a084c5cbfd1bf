package model

/**
 * Holds the type of the app-info observer that SettingsHelper keeps in its infoObserver setting;
 * nothing in the tree calls a member of it.
 */
class AppInfo {
    interface Observer
}
