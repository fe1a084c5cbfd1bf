package areacode

/**
 * The area code of a header link's click (SectionClickListener kind 28 and its default branch
 * build it with kind 18): web.WebLauncher, the merged class of small constant objects told apart
 * by kind, whose area code no caller or data of the tree shows (null: the click goes untracked).
 */
typealias HeaderAreaCode = web.WebLauncher
