package com.ralmelix.gds.compose.arch

import typography.TypographyKey
import typography.TypographyStyle
import com.ralmelix.gds.compose.component.dialog.data.DialogStyle
import com.ralmelix.gds.compose.component.popover.PopoverDefaults
import com.ralmelix.gds.compose.component.switch_.SwitchDefaults
import conversation.ConversationListServiceImpl
import com.ralmelix.elbenix.im.conversation.ConversationState
import conversation.InitialSession
import conversation.OptionClickRequest
import chip.AttachImageAdapter
import theme.ConversationAdapter
import com.ebay.kr.ralmelix.feature.vip.composable.BuyerEnrichment
import buttonstyle.OutlinedButtonStyle
import buttonstyle.SolidButtonStyle
import buttonstyle.TextButtonStyleProvider
import color.ColorPalette
import color.ColorTokens
import elevation.ElevationTokens
import factory.GDSDataFactory
import motion.MotionTokens
import shape.ShapeTokens
import spacing.SpacingTokens
import style.ButtonTheme
import style.ChipSpacing
import theme.GDSTypography

/**
 * Maps a requested class token to the single object registered for it; any class not listed throws
 * IllegalArgumentException.
 */
internal object GDSDataFactoryImpl : GDSDataFactory() {
    /** The factory itself, under the name its Java callers read it by. */
    @JvmField
    val instance: GDSDataFactoryImpl = this

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(cls: Class<T>): T {
        // The unchecked cast to T only holds if each branch returns an object assignable to the
        // class it is keyed on, so new entries must keep that pairing.
        return when (cls) {
            TypographyKey::class.java -> TypographyStyle
            GDSTypography::class.java -> GDSTypography
            InitialSession::class.java -> InitialSession
            ConversationState::class.java -> ConversationState
            ConversationListServiceImpl::class.java -> ConversationListServiceImpl
            OptionClickRequest::class.java -> OptionClickRequest
            AttachImageAdapter::class.java -> AttachImageAdapter
            BuyerEnrichment::class.java -> BuyerEnrichment
            ColorTokens::class.java -> ColorTokens
            ColorPalette::class.java -> ColorPalette
            SpacingTokens::class.java -> SpacingTokens
            ShapeTokens::class.java -> ShapeTokens
            SwitchDefaults::class.java -> SwitchDefaults
            ElevationTokens::class.java -> ElevationTokens
            ConversationAdapter::class.java -> ConversationAdapter
            PopoverDefaults::class.java -> PopoverDefaults.instance
            MotionTokens::class.java -> MotionTokens
            SolidButtonStyle::class.java -> SolidButtonStyle
            OutlinedButtonStyle::class.java -> OutlinedButtonStyle
            TextButtonStyleProvider::class.java -> TextButtonStyleProvider
            ButtonTheme::class.java -> ButtonTheme
            DialogStyle::class.java -> DialogStyle
            ChipSpacing::class.java -> ChipSpacing
            else -> throw IllegalArgumentException("input wrong class")
        } as T
    }
}
