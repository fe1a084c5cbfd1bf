package sectionedit

/** The section edit screen's tracking reply (the one type under the name its data source uses). */
typealias SectionEditResult = tracking.SectionEditResult
