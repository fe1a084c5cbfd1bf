package searchhistory

/**
 * What SectionClickListener kind 13 gets for a search screen tab's click: the material tab itself
 * (DispatchingCallback.onConfigureTab passes it), whose text, position and view it reads.
 */
typealias SearchHistoryItem = com.google.android.material.tabs.TabLayout.Tab
