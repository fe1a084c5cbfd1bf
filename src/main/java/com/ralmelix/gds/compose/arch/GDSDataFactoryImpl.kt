package com.ralmelix.gds.compose.arch

import typography.TypographyKey
import typography.TypographyStyle
import com.ralmelix.gds.compose.component.dialog.data.DialogStyle
import com.ralmelix.gds.compose.component.popover.PopoverDefaults
import tokens.SwitchService
import f3.HeadingStyleProvider
import labelstyle.LabelStyleProvider
import labeltheme.ThumbnailLabelTheme
import thumbnailspec.ThumbnailData
import buttonstyle.OutlinedButtonStyle
import buttonstyle.SolidButtonStyle
import buttonstyle.TextButtonStyleProvider
import factory.GDSDataFactory
import style.ButtonTheme
import style.ChipSpacing
import theme.GDSTypography
import theme.HomeTextStyles

/**
 * Maps a requested class token to the single object registered for it; any class not listed throws
 * IllegalArgumentException.
 */
internal object GDSDataFactoryImpl : GDSDataFactory() {
    /** The factory itself, under the name its Java callers read it by. */
    @JvmField
    val instance: GDSDataFactoryImpl = this

    /** The factory itself under the other names its Java callers read it by (factory, Companion). */
    @JvmField
    val factory: GDSDataFactoryImpl = this

    @JvmField
    val Companion: GDSDataFactoryImpl = this

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(cls: Class<T>): T {
        // The unchecked cast to T only holds if each branch returns an object assignable to the
        // class it is keyed on, so new entries must keep that pairing.
        return when (cls) {
            TypographyKey::class.java -> TypographyStyle
            TypographyStyle::class.java -> TypographyStyle
            typography.GdsTypography::class.java -> typography.GdsTypographyImpl
            typography.DataGmkTypography::class.java -> typography.DataGmkTypographyImpl
            typography.AppTypography::class.java -> typography.DefaultAppTypography
            typography.ItemTitleStyle::class.java -> typography.ItemTitleStyle
            GDSTypography::class.java -> GDSTypography
            theme.AppTypography::class.java -> theme.AppTypography
            HeadingStyleProvider::class.java -> HeadingStyleProvider
            LabelStyleProvider::class.java -> LabelStyleProvider
            ThumbnailLabelTheme::class.java -> ThumbnailLabelTheme
            SwitchService::class.java -> SwitchService
            ThumbnailData::class.java -> ThumbnailData
            PopoverDefaults::class.java -> PopoverDefaults.instance
            SolidButtonStyle::class.java -> SolidButtonStyle
            OutlinedButtonStyle::class.java -> OutlinedButtonStyle
            TextButtonStyleProvider::class.java -> TextButtonStyleProvider
            ButtonTheme::class.java -> ButtonTheme
            DialogStyle::class.java -> DialogStyle
            ChipSpacing::class.java -> ChipSpacing
            style.DisplayTextKt::class.java -> style.DisplayTextKt
            theme.DisplayTextKt::class.java -> theme.DisplayTextKt
            HomeTextStyles::class.java -> HomeTextStyles
            typography.TypographyData::class.java -> typography.TypographyData
            button.ButtonConfig::class.java -> button.ButtonConfig
            component.ActionButtonData::class.java -> component.ActionButtonData
            else -> throw IllegalArgumentException("input wrong class")
        } as T
    }

    /** The object registered for [cls], as the item card title asks for its text styles. */
    fun <T> getFactory(cls: Class<T>): T = create(cls)

    /** The object registered for [cls], as the item page's rows ask for their typography. */
    fun <T> get(cls: Class<T>): T = create(cls)

    /** The object registered for [cls], as the item card's hooking rows ask for their typography. */
    fun <T> provide(cls: Class<T>): T = create(cls)

    /** The object registered for [cls], as the content cards and the live-deal section ask for it. */
    fun <T> getService(cls: Class<T>): T = create(cls)

    /** The object registered for [cls], as the home broadcast cards ask for their typography. */
    fun <T> getComponent(cls: Class<T>): T = create(cls)
}
