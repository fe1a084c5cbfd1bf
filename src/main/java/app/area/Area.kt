package app.area

/**
 * Click area codes the category rows report (app.click.ActionClickListener 11). The code holder is
 * not in the tree; the code is the area's name.
 */
object Area {
    /** A category row's keyword or link, clicked in the category list. */
    const val NONE_OF_THE_ABOVE_BEST = "none_of_the_above_best"
}
