package com.ebay.kr.main.domain.home.content.section.composable.v2module

/**
 * The v2 home modules' shared values. [spacing] is the gap (in dp) between a module's title and its
 * items, the 14 that TextOrItemsContent spaces its column by (TitleAndItemsStaticModuleKt.ContentSpacing);
 * ServiceProvider kind 20 (the no-op card click) touches it, as the compiled code loads the file's
 * constants.
 */
object V2ModuleConstants {
    @JvmField
    val spacing: Float = 14f
}
