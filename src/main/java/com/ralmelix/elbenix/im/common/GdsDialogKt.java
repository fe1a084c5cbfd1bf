/*
 * Shows a confirm-style dialog in Jetpack Compose. The card has an optional title, a message, a
 * confirm button, an optional outlined secondary button and an optional underlined link. Dialog
 * fills in defaulted arguments and then, depending on GdsDialogAppearance, either passes a
 * TitledTextLambda to the platform Dialog or builds a ConfirmDialogContent and wraps it in
 * SelfDrawnScrimDialog. SelfDrawnScrimDialog remembers a state and an Animatable alpha and starts
 * effects keyed on them. DialogContent builds the card as three nested column nodes. Each
 * composable uses change flags to skip unchanged calls, and hands Compose a restart object holding
 * its arguments.
 */
package com.ralmelix.elbenix.im.common;

import app.compose.jvm.ShapeJvm;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.CardInfoComposable;
import com.ebay.kr.ralmelix.feature.common.tab.TabComposableLambda;
import app.util.ItemTextUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.compose.text.StateUpdateLambda;
import app.ui3.UiHelpers;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.theme.FontFamilies;
import app.ui.theme.ThemeColors;
import app.im.util.ImUtils;

import java.util.List;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ButtonJvm;

public abstract class GdsDialogKt {
    public static final long ScrimColor = androidx.compose.ui.graphics.ColorKt.Color(2147483648L);
    /**
     * Rounded shape with radius 8 that DialogContent clips the whole card to.
     */
    public static final RoundedCornerShape HorizontalPadding;
    /**
     * Rounded shape with radius 8 used for both the confirm button and the secondary button.
     */
    public static final RoundedCornerShape VerticalPadding;
    /**
     * Rounded shape with radius 4 applied to the link text before it is made clickable.
     */
    public static final RoundedCornerShape SpacingSmall;
    /**
     * Gap of 12, passed as the link's second padding value and subtracted from the buttons' bottom
     * padding when a link is shown.
     */
    public static final float SpacingMedium;
    /**
     * Style shared by the title, message and link texts: medium weight, default family, size 14
     * and line height 20 (both packed through ImUtils.intToPackedLong), with centered line-height
     * alignment.
     */
    public static final TextStyle MessageTextStyle;

    static {
        float radius = 8;
        HorizontalPadding = ShapeJvm.roundedCornerShape(radius);
        VerticalPadding = ShapeJvm.roundedCornerShape(radius);
        SpacingSmall = ShapeJvm.roundedCornerShape(4);
        SpacingMedium = 12;
        androidx.compose.ui.text.font.SystemFontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
        long fontSize = ImUtils.intToPackedLong(14);
        long lineHeight = ImUtils.intToPackedLong(20);
        // includeFontPadding is turned off so the text's height follows the line height of 20
        // without extra font padding.
        androidx.compose.ui.text.PlatformTextStyle platformStyle = new androidx.compose.ui.text.PlatformTextStyle(false);
        androidx.compose.ui.text.style.LineHeightStyle lineHeightStyle = app.compose.jvm.TextStyleJvm.getCenteredLineHeight();
        MessageTextStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0L, 0, lineHeight, platformStyle,
                lineHeightStyle, 0, 15073241);
    }

    /**
     * Bits of defaults mark parameters the caller left out: 0x10 title, 0x80 confirmColor, 0x100
     * secondaryText, 0x200 onSecondary, 0x400 linkText, 0x800 onLinkClick, 0x2000 cancelable. For
     * each marked parameter the passed value is replaced by null, by ThemeColors.redShade for
     * confirmColor, or by true for cancelable.
     */
    public static final void Dialog(String message, String confirmText, Function0 onConfirm, Function0 onDismissRequest,
            String title, androidx.compose.ui.text.font.FontWeight titleWeight, long confirmColor, String secondaryText,
            Function0 onSecondary, String linkText, Function0 onLinkClick, GdsDialogAppearance appearance,
            boolean cancelable, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.startRestartGroup(-2034312012);
        // Change flags of the parameters, used to decide whether this call can be skipped
        int dirty0;
        // Each parameter has a three-bit field in changed: 6 for message, 0x30 for confirmText,
        // and so on. If the caller left a field at 0, the composer compares the value with the
        // previous composition and sets the higher bit for different or the lower bit for same.
        // For example, a new message string gives dirty0 = changed | 4.
        if ((changed & 6) == 0) {
            dirty0 = (impl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= impl.changed(confirmText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= impl.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= impl.changedInstance(onDismissRequest) ? 2048 : 1024;
        }
        int titleDefaulted = defaults & 0x10;
        // A defaulted parameter gets both bits of its field without any comparison, because the
        // passed value is replaced below.
        if (titleDefaulted != 0) {
            dirty0 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty0 |= impl.changed(title) ? 16384 : 8192;
        }
        int dirty = dirty0 | 0x1b0000;
        if ((changed & 0xc00000) == 0) {
            // confirmColor is compared only when the caller supplied it; a defaulted colour is
            // always reported as same (4194304).
            dirty |= (defaults & 0x80) == 0 && impl.changed(confirmColor) ? 8388608 : 4194304;
        }
        int secondaryTextDefaulted = defaults & 0x100;
        String secondaryTextValue;
        if (secondaryTextDefaulted != 0) {
            dirty |= 0x6000000;
            secondaryTextValue = secondaryText;
        } else {
            secondaryTextValue = secondaryText;
            if ((changed & 0x6000000) == 0) {
                dirty |= impl.changed(secondaryText) ? 67108864 : 33554432;
            }
        }
        int onSecondaryDefaulted = defaults & 0x200;
        Function0 onSecondaryValue;
        if (onSecondaryDefaulted != 0) {
            dirty |= 0x30000000;
            onSecondaryValue = onSecondary;
        } else {
            onSecondaryValue = onSecondary;
            if ((changed & 0x30000000) == 0) {
                dirty |= impl.changedInstance(onSecondary) ? 536870912 : 268435456;
            }
        }
        // linkText, onLinkClick and cancelable keep their fields in the second word, changed1,
        // starting again from the lowest field.
        int linkTextDefaulted = defaults & 0x400;
        int dirty1Partial;
        if (linkTextDefaulted != 0) {
            dirty1Partial = changed1 | 6;
        } else {
            dirty1Partial = changed1 | (impl.changed(linkText) ? 4 : 2);
        }
        int onLinkClickDefaulted = defaults & 0x800;
        if (onLinkClickDefaulted != 0) {
            dirty1Partial |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Partial |= impl.changedInstance(onLinkClick) ? 32 : 16;
        }
        int cancelableDefaulted = defaults & 0x2000;
        int dirty1;
        if (cancelableDefaulted != 0) {
            dirty1 = dirty1Partial | 0xc00;
        } else {
            dirty1 = (changed1 & 0xc00) == 0 ? dirty1Partial | (impl.changed(cancelable) ? 2048 : 1024) : dirty1Partial;
        }
        Function0 onLinkClickValue;
        String linkTextValue;
        androidx.compose.ui.text.font.FontWeight titleWeightValue;
        String titleValue;
        // shouldExecute receives true when either flag word differs from its all-unchanged
        // pattern, together with the force bit dirty & 1. If the body does not run, the previous
        // output is kept through skipToGroupEnd.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            impl.startDefaults();
            // On a forced re-run (bit 1 of changed) whose defaults are still valid, the passed
            // arguments are kept. The restart object built at the end of this method already
            // carries the resolved values.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    titleWeightValue = titleWeight;
                    linkTextValue = linkText;
                    onLinkClickValue = onLinkClick;
                    dirty &= 0xfe3fffff;
                } else {
                    titleWeightValue = titleWeight;
                    linkTextValue = linkText;
                    onLinkClickValue = onLinkClick;
                }
                titleValue = title;
            } else {
                // This branch covers the first composition or invalid defaults: each parameter
                // marked in defaults is replaced by its default value.
                titleValue = titleDefaulted != 0 ? null : title;
                titleWeightValue = androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold();
                if ((defaults & 0x80) != 0) {
                    confirmColor = ThemeColors.redShade;
                    // The colour now comes from the default, so its caller-based change bits are
                    // cleared from dirty.
                    dirty &= 0xfe3fffff;
                }
                if (secondaryTextDefaulted != 0) {
                    secondaryTextValue = null;
                }
                if (onSecondaryDefaulted != 0) {
                    onSecondaryValue = null;
                }
                if (linkTextDefaulted != 0) {
                    linkTextValue = null;
                } else {
                    linkTextValue = linkText;
                }
                onLinkClickValue = onLinkClickDefaulted != 0 ? null : onLinkClick;
                if (cancelableDefaulted != 0) {
                    cancelable = true;
                }
            }
            impl.endDefaults();
            // A null appearance fails at this switch with a NullPointerException before any branch
            // runs.
            switch (appearance) {
                case PlatformDim:
                    impl.startReplaceGroup(-763701702);
                    // onDismissRequest's field (0xc00) is shifted down nine bits into the platform
                    // Dialog's first field; for example, 0x800 >> 9 = 4, meaning different.
                    androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, app.compose.jvm.DialogJvm.dialogProperties(cancelable, 5),
                            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1754816123, true,
                            new TitledTextLambda(message, confirmText, onConfirm, titleValue, titleWeightValue,
                            confirmColor, secondaryTextValue, onSecondaryValue, linkTextValue, onLinkClickValue), impl, 54),
                            impl, dirty >> 9 & 0xe | 0x180, 0);
                    impl.endReplaceGroup();
                    break;
                case SelfDrawnScrim:
                    {
                        impl.startReplaceGroup(-763675998);
                        // All five strings, including nulls, form the key list for
                        // SelfDrawnScrimDialog. That method's list-keyed effect restarts whenever
                        // the contents of this freshly built list differ from the previous pass.
                        List texts = kotlin.collections.CollectionsKt.listOf(new String[]{message, titleValue, confirmText, secondaryTextValue, linkTextValue});
                        androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1036550966, true,
                                new ConfirmDialogContent(message, confirmText, onConfirm, titleValue, titleWeightValue,
                                confirmColor, secondaryTextValue, onSecondaryValue, linkTextValue, onLinkClickValue),
                                impl, 54);
                        // onDismissRequest's bits (0xc00 >> 6 = 0x30) move into the second field,
                        // and cancelable's bits from the second word (0xc00 >> 3 = 0x180) into the
                        // third. This matches the parameter order of SelfDrawnScrimDialog.
                        SelfDrawnScrimDialog((List) texts, onDismissRequest, cancelable, content, impl,
                                dirty >> 6 & 0x70 | 0xc00 | dirty1 >> 3 & 0x380);
                        impl.endReplaceGroup();
                        break;
                    }
                default:
                    // Any appearance other than the two handled above ends here and throws through
                    // ItemTextUtils.noWhenBranch.
                    throw ItemTextUtils.noWhenBranch(impl, -763702435, false);
            }
        } else {
            // When skipped, the passed values stand in for the resolved ones in the restart
            // object.
            impl.skipToGroupEnd();
            titleValue = title;
            titleWeightValue = titleWeight;
            linkTextValue = linkText;
            onLinkClickValue = onLinkClick;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        // A null scope means there is nothing to restart, so no restart object is built.
        if (scope != null) {
            // The restart object keeps the resolved values together with the original changed,
            // changed1 and defaults. Compose invokes it through updateScope when this scope has to
            // recompose.
            scope.updateScope(new DialogContentWithAppearance(message, confirmText, onConfirm, onDismissRequest, titleValue,
                    titleWeightValue, confirmColor, secondaryTextValue, onSecondaryValue, linkTextValue,
                    onLinkClickValue, appearance, cancelable, changed, changed1, defaults));
        }
    }

    /**
     * Builds the card as a column capped at 280 wide, clipped to HorizontalPadding and painted
     * white. It holds a padded text column (optional title, then message) and a button column
     * (confirm, optional secondary, optional link). Of defaults, only bit 0x800 (modifier) is
     * read; every other parameter is compared on every call.
     */
    public static final void DialogContent(String message, String confirmText, Function0 onConfirm, String title,
            androidx.compose.ui.text.font.FontWeight titleWeight, long confirmColor, String secondaryText,
            Function0 onSecondary, String linkText, Function0 onLinkClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.startRestartGroup(-1136501606);
        boolean messageChanged = impl.changed(message);
        int linkDirty = 4;
        int dirty = changed | (messageChanged ? 4 : 2) | (impl.changed(confirmText) ? 32 : 16)
                | (impl.changedInstance(onConfirm) ? 256 : 128) | (impl.changed(title) ? 2048 : 1024)
                | (impl.changed(null) ? 16384 : 8192) | (impl.changed(titleWeight) ? 131072 : 65536)
                | (impl.changed(confirmColor) ? 1048576 : 524288)
                | (impl.changed(secondaryText) ? 8388608 : 4194304) | (impl.changedInstance(onSecondary) ? 67108864 : 33554432)
                | (impl.changed(linkText) ? 536870912 : 268435456);
        // linkDirty holds onLinkClick's field in the second word: 4 if its instance changed,
        // otherwise 2.
        if (!impl.changedInstance(onLinkClick)) {
            linkDirty = 2;
        }
        int modifierDefaulted = defaults & 0x800;
        int dirty1;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefaulted != 0) {
            dirty1 = linkDirty | 0x30;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty1 = linkDirty | (impl.changed(modifier) ? 32 : 16);
        }
        // The body runs when either flag word differs from its all-unchanged pattern; the low bit
        // of dirty is passed to shouldExecute as the force flag.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            impl.startDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else if (modifierDefaulted != 0) {
                // A defaulted modifier becomes the plain Modifier companion.
                modifierValue = companion;
            }
            impl.endDefaults();
            // The font family is read once from LocalFontFamily and shared by both button labels.
            androidx.compose.ui.text.font.FontFamily fontFamily =
                    (androidx.compose.ui.text.font.FontFamily) impl.consume(FontFamilies.LocalFontFamily);
            // widthIn is applied before clip and background, so both follow the capped width.
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(SizeJvm.widthIn(modifierValue, 0.0F, 280, 1),
                    GdsDialogKt.HorizontalPadding);
            long backgroundColor = ColorJvm.WHITE;
            androidx.compose.ui.Modifier background = BackgroundJvm.background(clipped, backgroundColor,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            // Outer column holding the texts and the buttons
            androidx.compose.ui.layout.MeasurePolicy columnPolicy =
                    androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, impl, 48);
            long keyHash = impl.getCompositeKeyHashCode();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, background);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            // The 64-bit composite key hash is folded into an int by XORing its upper and lower
            // halves before it is stored on the node.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            // On the first composition a layout node is created from the ComposeUiNode
            // constructor; on later passes the existing node is reused. The setters that follow
            // then apply the measure policy, locals, key hash and modifier to it.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, impl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, impl, locals);
            Integer keyHashValue = keyHashInt;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, impl, keyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, impl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, impl, materialized);
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float horizontalPadding = 16;
            // The text column fills the width and is padded with 16 and 32.
            androidx.compose.ui.Modifier textPadding = PaddingJvm.padding(fullWidth, horizontalPadding, 32);
            // Column with the title and the message
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy =
                    androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, impl, 48);
            long textKeyHash = impl.getCompositeKeyHashCode();
            int textKeyHashInt = (int) (textKeyHash ^ textKeyHash >>> 32);
            CompositionLocalMap textLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, textPadding);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, impl, textColumnPolicy);
            UpdaterJvm.set(setLocals, impl, textLocals);
            // Same node setup as the outer column, with the key hash applied through
            // UiHelpers.applyCompositeKeyHash.
            UiHelpers.applyCompositeKeyHash(textKeyHashInt, impl, setKeyHash, impl, applyKeyHash);
            UpdaterJvm.set(setModifier, impl, textMaterialized);
            // The title and the 8 gap after it are emitted only when title is non-null.
            if (title != null) {
                impl.startReplaceGroup(-149343039);
                TextJvm.text(title, null, ThemeColors.greenShade, 0L, null, titleWeight, null, 0L, null, TextJvm.textAlign(3), 0L,
                        0, false, 0, 0, null, MessageTextStyle, impl,
                        dirty >> 9 & 0xe | dirty << 3 & 0x380000 | dirty << 9 & 0x1c00000, 12582912, 129850);
                ItemTextUtils.applyPadding(companion, 8, impl, false);
            } else {
                impl.startReplaceGroup(-158168460);
                impl.endReplaceGroup();
            }
            long textColor = ThemeColors.greenShade;
            Object centerAlignment = TextJvm.textAlign(3);
            TextStyle textStyle = MessageTextStyle;
            // message is the first parameter in both calls, so dirty & 0xe passes its field
            // through unshifted.
            TextJvm.text(message, null, textColor, 0L, null, null, null, 0L, null, centerAlignment, 0L, 0, false, 0, 0, null, textStyle,
                    impl, dirty & 0xe, 12582912, 130042);
            // Closes the text column, so the button column that follows is its sibling inside the
            // outer card column.
            impl.endNode();
            int hasLink;
            // The link is shown only when both linkText and onLinkClick are non-null; hasLink also
            // sets the button column's bottom padding.
            if (linkText != null && onLinkClick != null) {
                hasLink = 1;
            } else {
                hasLink = 0;
            }
            androidx.compose.ui.Modifier buttonsWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float spacingMedium = SpacingMedium;
            // Bottom padding is 24, or 24 - 12 = 12 when a link follows, because the link carries
            // SpacingMedium padding of its own.
            androidx.compose.ui.Modifier buttonsPadding = PaddingJvm.padding(buttonsWidth,
                    horizontalPadding, 0.0F, horizontalPadding, hasLink != 0 ? 24 - spacingMedium : 24, 2);
            // Column with the buttons and the optional link
            androidx.compose.ui.layout.MeasurePolicy buttonsColumnPolicy =
                    androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, impl, 48);
            long buttonsKeyHash = impl.getCompositeKeyHashCode();
            int buttonsKeyHashInt = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
            CompositionLocalMap buttonsLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, buttonsPadding);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, impl, buttonsColumnPolicy);
            UpdaterJvm.set(setLocals, impl, buttonsLocals);
            UiHelpers.applyCompositeKeyHash(buttonsKeyHashInt, impl, setKeyHash, impl, applyKeyHash);
            UpdaterJvm.set(setModifier, impl, buttonsMaterialized);
            androidx.compose.ui.Modifier confirmWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float buttonHeight = 44;
            androidx.compose.ui.Modifier confirmModifier = SizeJvm.height(confirmWidth, buttonHeight);
            androidx.compose.material3.ButtonColors confirmColors =
                    ButtonJvm.buttonColors(confirmColor, backgroundColor, 0L, 0L, impl, 0, 12);
            androidx.compose.ui.text.font.FontFamily labelFontFamily;
            androidx.compose.runtime.internal.ComposableLambda confirmLabel = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(127623975, true,
                    new DialogTitleText(confirmText, labelFontFamily = fontFamily, 0), impl, 54);
            RoundedCornerShape buttonShape = GdsDialogKt.VerticalPadding;
            androidx.compose.material3.ButtonKt.Button(onConfirm, confirmModifier, false, buttonShape, confirmColors, null, null,
                    null, null, (kotlin.jvm.functions.Function3) confirmLabel, impl, dirty >> 6 & 0xe | 0x30000c30, 484);
            // The secondary button is added only when both secondaryText and onSecondary are
            // non-null. It follows a 12 spacer, is 44 high, and has a 1-wide pinkShade border;
            // backgroundColor and textColor go to outlinedButtonColors.
            if (secondaryText != null && onSecondary != null) {
                impl.startReplaceGroup(1775065164);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, 12), impl, 0);
                androidx.compose.ui.Modifier secondaryModifier = SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), buttonHeight);
                androidx.compose.foundation.BorderStroke border = BackgroundJvm.borderStroke(1, ThemeColors.pinkShade);
                androidx.compose.material3.ButtonKt.OutlinedButton(onSecondary, secondaryModifier, false, buttonShape,
                        ButtonJvm.outlinedButtonColors(backgroundColor, textColor, 0L, 0L, impl, 0, 12), null, border, null, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(722857322, true,
                        new DialogTitleText(secondaryText, labelFontFamily, 1), impl, 54), impl,
                        dirty >> 24 & 0xe | 0x30000c30, 420);
            } else {
                impl.startReplaceGroup(1764118475);
            }
            impl.endReplaceGroup();
            if (hasLink != 0) {
                impl.startReplaceGroup(1776377704);
                androidx.compose.ui.text.style.TextDecoration linkDecoration = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
                TextJvm.text(linkText,
                        PaddingJvm.padding(ClickableJvm.clickable(androidx.compose.ui.draw.ClipKt.clip(companion, SpacingSmall), false, null, null, onLinkClick, 15),
                        12, spacingMedium), textColor, 0L, null, null, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, null,
                        textStyle, impl, 805306368, 12582912, 130552);
            } else {
                impl.startReplaceGroup(1764118475);
            }
            impl.endReplaceGroup();
            // These two endNode calls close the button column and then the outer card column,
            // matching the two startReusableNode calls still open.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object receives modifierValue, the modifier after default resolution,
            // together with the original flags.
            scope.updateScope(new DialogContentWithModifier(message, confirmText, onConfirm, title, titleWeight, confirmColor,
                    secondaryText, onSecondary, linkText, onLinkClick, modifierValue, changed, defaults));
        }
    }

    /**
     * {@link #SelfDrawnScrimDialog} under the name its restart lambda (CardInfoComposable kind 1)
     * calls it by.
     */
    public static final void GdsDialog(List list, Function0 onDismissRequest, boolean cancelable,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        SelfDrawnScrimDialog(list, onDismissRequest, cancelable, content, composer, changed);
    }

    /**
     * Shows content in a platform Dialog and keeps three values for the dialog's lifetime: a
     * MutableState that starts at null, an Animatable alpha that starts at 0, and a
     * StateUpdateLambda built on that state. Inside the body, list serves only as an effect key.
     */
    public static final void SelfDrawnScrimDialog(List list, Function0 onDismissRequest, boolean cancelable,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.startRestartGroup(1918031664);
        int dirty;
        if ((changed & 6) == 0) {
            // For skipping, list is compared by instance, so an equal but newly built list still
            // counts as changed. The effect key below compares by equals instead.
            dirty = (impl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(cancelable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(content) ? 2048 : 1024;
        }
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The remember slots must be read in the same order on every pass. Empty marks the
            // first pass, when each value is created and stored.
            Object stateSlot = impl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(stateSlot);
            }
            MutableState mutableState = (MutableState) stateSlot;
            // Animated alpha of the scrim drawn behind the dialog
            Object alphaSlot = impl.rememberedValue();
            if (alphaSlot == empty) {
                alphaSlot = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                impl.updateRememberedValue(alphaSlot);
            }
            androidx.compose.animation.core.Animatable scrimAlpha = (androidx.compose.animation.core.Animatable) alphaSlot;
            Object updaterSlot = impl.rememberedValue();
            if (updaterSlot == empty) {
                updaterSlot = new StateUpdateLambda(mutableState, 4);
                impl.updateRememberedValue(updaterSlot);
            }
            Function1 updateState = (Function1) updaterSlot;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Effect blocks are rebuilt only when scrimAlpha's instance changes, and the
            // remembered Animatable keeps that instance fixed after the first pass.
            boolean alphaChanged = impl.changedInstance(scrimAlpha);
            Object enterEffect = impl.rememberedValue();
            if (alphaChanged || enterEffect == empty) {
                enterEffect = new GdsDialogKt$SelfDrawnScrimDialog$1$1(scrimAlpha, null);
                impl.updateRememberedValue(enterEffect);
            }
            // Keyed on Unit, this effect starts once when the dialog enters composition and is
            // never restarted by recomposition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) enterEffect, impl, 0);
            boolean alphaChanged1 = impl.changedInstance(scrimAlpha);
            Object listEffect = impl.rememberedValue();
            if (alphaChanged1 || listEffect == empty) {
                listEffect = new GdsDialogKt$SelfDrawnScrimDialog$2$1(mutableState, scrimAlpha, null);
                impl.updateRememberedValue(listEffect);
            }
            // This effect is cancelled and restarted whenever the list's contents differ from the
            // previous pass.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(list, (Function2) listEffect, impl, 0);
            Object value = mutableState.getValue();
            boolean alphaChanged2 = impl.changedInstance(scrimAlpha);
            Object valueEffect = impl.rememberedValue();
            if (alphaChanged2 || valueEffect == empty) {
                valueEffect = new GdsDialogKt$SelfDrawnScrimDialog$3$1(mutableState, scrimAlpha, null);
                impl.updateRememberedValue(valueEffect);
            }
            // Keyed on the current state value, so each change of that value cancels the running
            // block and starts a new one with the state and the alpha.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) valueEffect, impl, 0);
            // The dismiss handler is rebuilt only when onDismissRequest's field reports different
            // (32). Otherwise the remembered ScopedInvoker, holding the old callback, is reused.
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object dismissSlot = impl.rememberedValue();
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new ScopedInvoker(updateState, onDismissRequest, 3);
                impl.updateRememberedValue(dismissSlot);
            }
            // The window's dismiss request goes through that ScopedInvoker. The drawn content,
            // TabComposableLambda, receives scrimAlpha, cancelable, onDismissRequest, updateState
            // and content.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((Function0) dismissSlot,
                    app.compose.jvm.DialogJvm.dialogProperties(false, false, null, false, false, 229),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1096192441, true,
                    new TabComposableLambda(scrimAlpha, cancelable, onDismissRequest, updateState, content), impl, 54),
                    impl, 432, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the original list, callback, flag, content and changed word
            // for this call.
            scope.updateScope(new CardInfoComposable(list, onDismissRequest, cancelable, content, changed));
        }
    }
}
