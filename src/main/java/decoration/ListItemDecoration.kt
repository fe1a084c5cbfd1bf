package decoration

/**
 * The list decoration whose spacing follows a mode number ([app.home.decor.SectionItemDecoration]:
 * mode 0 bottom gaps, 1 a first-item left gap, 2 grid gaps, 4 and 6 their own, others the default).
 */
typealias ListItemDecoration = app.home.decor.SectionItemDecoration
