package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * One option of the option list as its label and image clicks read it (app.dispatch.ActionClickListener
 * kinds 22 and 23): the option itself and the message shown when the option cannot be chosen.
 */
class OptionItemData(
    val option: Option,
    val soldOutMessage: String?,
) {
    /**
     * The option: its key (the goods code its full-screen image opens under), its name and
     * description (the image's description and caption), its image and its purchase restriction.
     */
    class Option(
        val key: Any?,
        val name: String?,
        val description: String?,
        val imageUrl: String?,
        val restriction: Restriction?,
    )

    /** A purchase restriction of an option; [hasDetail] when the restriction has a detail to open. */
    class Restriction(
        val hasDetail: Boolean,
    )
}
