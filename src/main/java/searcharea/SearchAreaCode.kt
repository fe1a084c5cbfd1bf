package searcharea

/**
 * The area code of a search screen tab's click (SectionClickListener kind 13 builds it with kind
 * 18): web.WebLauncher, the merged class of small constant objects told apart by kind, whose area
 * code no caller or data of the tree shows (null: the click goes untracked).
 */
typealias SearchAreaCode = web.WebLauncher
