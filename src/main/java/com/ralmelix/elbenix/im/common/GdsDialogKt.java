package com.ralmelix.elbenix.im.common;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.text.W_2;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.CardInfoComposable;
import com.ebay.kr.ralmelix.feature.common.tab.TabComposableLambda;
import app.util.ItemTextUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.compose.text.StateUpdateLambda;
import app.ui3.UiHelpers;
import shapes.RoundedCornerShapes;
import shapes.ShapeSpec;
import textstyle.LineHeightAlignment;
import textstyle.LineHeightSpec;
import textstyle.TextAlignment;
import textstyle.TextDecorationStyle;
import app.ui.theme.FontFamilies;
import app.ui.theme.ThemeColors;
import app.im.util.ImUtils;

import java.util.List;

/**
 * Dialog chooses one of two hosts by appearance. DialogContent draws the card.
 * SelfDrawnScrimDialog puts content in a window over its own scrim, whose alpha starts at 0.
 */
public abstract class GdsDialogKt {
    public static final long ScrimColor = androidx.compose.ui.graphics.C_2.e(2147483648L);
    public static final ShapeSpec HorizontalPadding;
    public static final ShapeSpec VerticalPadding;
    public static final ShapeSpec SpacingSmall;
    public static final float SpacingMedium;
    public static final W_2 MessageTextStyle;

    static {
        // Both shapes use the same radius of 8. HorizontalPadding clips the card and
        // VerticalPadding shapes the buttons, so changing one radius leaves the other element as
        // it is.
        float radius = 8;
        HorizontalPadding = RoundedCornerShapes.ofSize(radius);
        VerticalPadding = RoundedCornerShapes.ofSize(radius);
        SpacingSmall = RoundedCornerShapes.ofSize(4);
        // Used twice: it cuts the button column's bottom padding from 24 to 12 when a link is
        // shown, and it is the link text's own padding.
        SpacingMedium = 12;
        androidx.compose.ui.text.font.g_2 fontFamily = androidx.compose.ui.text.font.k_2.a;
        androidx.compose.ui.text.font.v_2 fontWeight = androidx.compose.ui.text.font.v_2.f;
        long fontSize = ImUtils.intToPackedLong(14);
        long lineHeight = ImUtils.intToPackedLong(20);
        androidx.compose.ui.text.z_2 platformStyle = new androidx.compose.ui.text.z_2(false);
        LineHeightSpec lineHeightStyle = new LineHeightSpec(0, LineHeightAlignment.defaultAlignment, 0);
        // One style is shared by the title, the message and the link, so changing it restyles all
        // three.
        MessageTextStyle = new W_2(0L, fontSize, fontWeight, fontFamily, 0L, 0L, 0, lineHeight, platformStyle,
                lineHeightStyle, 0, 15073241);
    }

    /**
     * changed and changed1 carry the caller's change state, three bits per parameter. defaults has
     * one bit per parameter left to its default: 0x10 title, 0x80 confirmColor, 0x100
     * secondaryText, 0x200 onSecondary, 0x400 linkText, 0x800 onLinkClick, 0x2000 cancelable. A
     * null appearance makes the switch throw.
     */
    public static final void Dialog(String message, String confirmText, Function0 onConfirm, Function0 onDismissRequest,
            String title, androidx.compose.ui.text.font.v_2 titleWeight, long confirmColor, String secondaryText,
            Function0 onSecondary, String linkText, Function0 onLinkClick, GdsDialogAppearance appearance,
            boolean cancelable, androidx.compose.runtime.j_2 composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.F_2 impl = (androidx.compose.runtime.F_2) composer;
        impl.e0(-2034312012);
        // Change flags of the parameters, used to decide whether this call can be skipped
        int dirty0;
        // If the caller already filled a parameter's group, it is used as is. Otherwise the
        // composer compares the value with the stored one: 4 means different, 2 means the same.
        if ((changed & 6) == 0) {
            dirty0 = (impl.f(message) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= impl.f(confirmText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= impl.h(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= impl.h(onDismissRequest) ? 2048 : 1024;
        }
        // A defaulted parameter gets both low bits of its group (0x6000 for title), so it never
        // blocks skipping.
        int titleDefaulted = defaults & 0x10;
        if (titleDefaulted != 0) {
            dirty0 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty0 |= impl.f(title) ? 16384 : 8192;
        }
        // 0x1b0000 sets the low bit of the two groups from bit 16 on without a comparison. A
        // change limited to those groups alone does not stop the call from being skipped.
        int dirty = dirty0 | 0x1b0000;
        if ((changed & 0xc00000) == 0) {
            // confirmColor is compared only when it is not defaulted. A defaulted color reports
            // the same-value bit, 4194304.
            dirty |= (defaults & 0x80) == 0 && impl.e(confirmColor) ? 8388608 : 4194304;
        }
        int secondaryTextDefaulted = defaults & 0x100;
        String secondaryTextValue;
        if (secondaryTextDefaulted != 0) {
            dirty |= 0x6000000;
            secondaryTextValue = secondaryText;
        } else {
            secondaryTextValue = secondaryText;
            if ((changed & 0x6000000) == 0) {
                dirty |= impl.f(secondaryText) ? 67108864 : 33554432;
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
                dirty |= impl.h(onSecondary) ? 536870912 : 268435456;
            }
        }
        int linkTextDefaulted = defaults & 0x400;
        int dirty1Partial;
        if (linkTextDefaulted != 0) {
            dirty1Partial = changed1 | 6;
        } else {
            dirty1Partial = changed1 | (impl.f(linkText) ? 4 : 2);
        }
        int onLinkClickDefaulted = defaults & 0x800;
        if (onLinkClickDefaulted != 0) {
            dirty1Partial |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Partial |= impl.h(onLinkClick) ? 32 : 16;
        }
        int cancelableDefaulted = defaults & 0x2000;
        int dirty1;
        if (cancelableDefaulted != 0) {
            dirty1 = dirty1Partial | 0xc00;
        } else {
            dirty1 = (changed1 & 0xc00) == 0 ? dirty1Partial | (impl.g(cancelable) ? 2048 : 1024) : dirty1Partial;
        }
        Function0 onLinkClickValue;
        String linkTextValue;
        androidx.compose.ui.text.font.v_2 titleWeightValue;
        String titleValue;
        // The body is skipped only if bit 0 is clear and every group has its low bit set.
        // 306783378 is the 0x12492493 mask with bit 0 cleared; 0x493 against 1170 makes the same
        // test on the second flag word.
        if (impl.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            impl.Y();
            // Bit 0 in changed outside inserting means defaults were resolved on an earlier pass,
            // so the given values stay.
            if ((changed & 1) != 0 && !impl.C()) {
                impl.W();
                if ((defaults & 0x80) != 0) {
                    titleWeightValue = titleWeight;
                    linkTextValue = linkText;
                    onLinkClickValue = onLinkClick;
                    // Clears bits 22 to 24, the confirmColor group, after its default was applied.
                    dirty &= 0xfe3fffff;
                } else {
                    titleWeightValue = titleWeight;
                    linkTextValue = linkText;
                    onLinkClickValue = onLinkClick;
                }
                titleValue = title;
            } else {
                // On a fresh pass, defaulted parameters resolve: title, secondary text and
                // handler, link text and handler become null, confirmColor becomes
                // ThemeColors.redShade, cancelable becomes true.
                titleValue = titleDefaulted != 0 ? null : title;
                titleWeightValue = androidx.compose.ui.text.font.v_2.i;
                if ((defaults & 0x80) != 0) {
                    confirmColor = ThemeColors.redShade;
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
            impl.q();
            switch (appearance) {
                case PlatformDim:
                    impl.c0(-763701702);
                    // dirty >> 9 & 0xe moves onDismissRequest's group from bits 10 to 12 into bits
                    // 1 to 3, the first slot of the callee.
                    androidx.compose.ui.window.d_2.a(onDismissRequest, new androidx.compose.ui.window.p_2(cancelable, 5),
                            androidx.compose.runtime.internal.h_2.c(-1754816123,
                            new TitledTextLambda(message, confirmText, onConfirm, titleValue, titleWeightValue,
                            confirmColor, secondaryTextValue, onSecondaryValue, linkTextValue, onLinkClickValue), impl),
                            impl, dirty >> 9 & 0xe | 0x180, 0);
                    impl.p(false);
                    break;
                case SelfDrawnScrim:
                    {
                        impl.c0(-763675998);
                        // All five texts, nulls included, are handed to SelfDrawnScrimDialog
                        // together with its content.
                        List texts = androidx.camera.core.impl.utils.n_2.z(
                                new String[]{message, titleValue, confirmText, secondaryTextValue, linkTextValue});
                        androidx.compose.runtime.internal.c_2 content = androidx.compose.runtime.internal.h_2.c(1036550966,
                                new ConfirmDialogContent(message, confirmText, onConfirm, titleValue, titleWeightValue,
                                confirmColor, secondaryTextValue, onSecondaryValue, linkTextValue, onLinkClickValue),
                                impl);
                        // dirty >> 6 & 0x70 moves onDismissRequest from bits 10 to 12 to 4 to 6.
                        // dirty1 >> 3 & 0x380 moves cancelable from bits 10 to 12 to 7 to 9. 0xc00
                        // fills content's group.
                        SelfDrawnScrimDialog((List) texts, onDismissRequest, cancelable, content, impl,
                                dirty >> 6 & 0x70 | 0xc00 | dirty1 >> 3 & 0x380);
                        impl.p(false);
                        break;
                    }
                default:
                    // Reached only for an appearance value neither case covers.
                    throw ItemTextUtils.noWhenBranch(impl, -763702435, false);
            }
        } else {
            impl.W();
            titleValue = title;
            titleWeightValue = titleWeight;
            linkTextValue = linkText;
            onLinkClickValue = onLinkClick;
        }
        // The scope re-invokes Dialog with the resolved values but the original flag words.
        u0_2 scope = impl.t();
        if (scope != null) {
            scope.d = new DialogContentWithAppearance(message, confirmText, onConfirm, onDismissRequest, titleValue,
                    titleWeightValue, confirmColor, secondaryTextValue, onSecondaryValue, linkTextValue,
                    onLinkClickValue, appearance, cancelable, changed, changed1, defaults);
        }
    }

    /**
     * Unlike Dialog, every parameter except modifier is compared on each call, whatever flags the
     * caller passed. Defaults only affect modifier (0x800), which falls back to the empty
     * modifier.
     */
    public static final void DialogContent(String message, String confirmText, Function0 onConfirm, String title,
            androidx.compose.ui.text.font.v_2 titleWeight, long confirmColor, String secondaryText,
            Function0 onSecondary, String linkText, Function0 onLinkClick, androidx.compose.ui.p_2 modifier,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        androidx.compose.runtime.F_2 impl = (androidx.compose.runtime.F_2) composer;
        impl.e0(-1136501606);
        boolean messageChanged = impl.f(message);
        int linkDirty = 4;
        int dirty = changed | (messageChanged ? 4 : 2) | (impl.f(confirmText) ? 32 : 16)
                | (impl.h(onConfirm) ? 256 : 128) | (impl.f(title) ? 2048 : 1024)
                | (impl.f(null) ? 16384 : 8192) | (impl.f(titleWeight) ? 131072 : 65536)
                | (impl.e(confirmColor) ? 1048576 : 524288)
                | (impl.f(secondaryText) ? 8388608 : 4194304) | (impl.h(onSecondary) ? 67108864 : 33554432)
                | (impl.f(linkText) ? 536870912 : 268435456);
        if (!impl.h(onLinkClick)) {
            linkDirty = 2;
        }
        int modifierDefaulted = defaults & 0x800;
        int dirty1;
        androidx.compose.ui.p_2 modifierValue;
        if (modifierDefaulted != 0) {
            dirty1 = linkDirty | 0x30;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty1 = linkDirty | (impl.f(modifier) ? 32 : 16);
        }
        // 18 is the low-bit pattern for the two groups in dirty1: onLinkClick in bits 1 to 3 and
        // modifier in bits 4 to 6.
        if (impl.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            impl.Y();
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            if ((changed & 1) != 0 && !impl.C()) {
                impl.W();
            } else if (modifierDefaulted != 0) {
                modifierValue = companion;
            }
            impl.q();
            androidx.compose.ui.text.font.k_2 fontFamily =
                    (androidx.compose.ui.text.font.k_2) impl.j(FontFamilies.LocalFontFamily);
            androidx.compose.ui.p_2 clipped = androidx.compose.ui.draw.c_2.c(J0_2.p(modifierValue, 0.0F, 280, 1),
                    GdsDialogKt.HorizontalPadding);
            long backgroundColor = androidx.compose.ui.graphics.v_2.e;
            androidx.compose.ui.p_2 background = androidx.compose.foundation.i_2.g(clipped, backgroundColor,
                    androidx.compose.ui.graphics.C_2.b);
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.b_2.n;
            androidx.compose.foundation.layout.d_2 arrangement = androidx.compose.foundation.layout.j_2.c;
            // Outer column holding the texts and the buttons
            androidx.compose.foundation.layout.y_2 columnPolicy =
                    androidx.compose.foundation.layout.x_2.a(arrangement, horizontalAlignment, impl, 48);
            // Each of the three columns follows the same order: start the node, create it only
            // while inserting or reuse it otherwise, then set measure policy, locals, key hash and
            // modifier.
            long keyHash = impl.T;
            p0_2 locals = impl.l();
            androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(impl, background);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            impl.g0();
            // Folds the 64-bit key into an int by XOR of its halves. For example,
            // 0x0000000100000002 gives 3.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.q0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, impl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocals, impl, locals);
            Integer keyHashValue = keyHashInt;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, impl, keyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyKeyHash, impl);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, impl, materialized);
            androidx.compose.ui.p_2 fullWidth = J0_2.c(companion, 1.0F);
            float horizontalPadding = 16;
            // The side padding of 16 is reused by the button column so texts and buttons line up.
            androidx.compose.ui.p_2 textPadding = androidx.compose.foundation.layout.e_2.E(fullWidth, horizontalPadding, 32);
            // Column with the title and the message
            androidx.compose.foundation.layout.y_2 textColumnPolicy =
                    androidx.compose.foundation.layout.x_2.a(arrangement, horizontalAlignment, impl, 48);
            long textKeyHash = impl.T;
            int textKeyHashInt = (int) (textKeyHash ^ textKeyHash >>> 32);
            p0_2 textLocals = impl.l();
            androidx.compose.ui.p_2 textMaterialized = androidx.compose.ui.a_2.c(impl, textPadding);
            impl.g0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, impl, textColumnPolicy);
            androidx.compose.runtime.g_2.W(setLocals, impl, textLocals);
            UiHelpers.applyCompositeKeyHash(textKeyHashInt, impl, setKeyHash, impl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, impl, textMaterialized);
            // The title shows only when it is non-null. The else branch opens and closes an empty
            // group so both branches keep the group structure balanced.
            if (title != null) {
                impl.c0(-149343039);
                // The shifts move title's group from bits 10 to 12 into bits 1 to 3, and
                // titleWeight's group from bits 16 to 18 into bits 19 to 21 of the text call's
                // flags.
                e2_2.b(title, null, ThemeColors.greenShade, 0L, titleWeight, null, 0L, null, new TextAlignment(3), 0L,
                        0, false, 0, 0, MessageTextStyle, impl,
                        dirty >> 9 & 0xe | dirty << 3 & 0x380000 | dirty << 9 & 0x1c00000, 12582912, 129850);
                ItemTextUtils.applyPadding(companion, 8, impl, false);
            } else {
                impl.c0(-158168460);
                impl.p(false);
            }
            long textColor = ThemeColors.greenShade;
            TextAlignment centerAlignment = new TextAlignment(3);
            W_2 textStyle = MessageTextStyle;
            // dirty & 0xe passes message's change group unchanged.
            e2_2.b(message, null, textColor, 0L, null, null, 0L, null, centerAlignment, 0L, 0, false, 0, 0, textStyle,
                    impl, dirty & 0xe, 12582912, 130042);
            impl.p(true);
            int hasLink;
            // The link needs both text and handler. If either is null, nothing is drawn and the
            // bottom padding stays 24.
            if (linkText != null && onLinkClick != null) {
                hasLink = 1;
            } else {
                hasLink = 0;
            }
            androidx.compose.ui.p_2 buttonsWidth = J0_2.c(companion, 1.0F);
            float spacingMedium = SpacingMedium;
            // With a link the bottom padding is 24 - 12 = 12, because the link below adds
            // SpacingMedium of its own.
            androidx.compose.ui.p_2 buttonsPadding = androidx.compose.foundation.layout.e_2.H(buttonsWidth,
                    horizontalPadding, 0.0F, horizontalPadding, hasLink != 0 ? 24 - spacingMedium : 24, 2);
            // Column with the buttons and the optional link
            androidx.compose.foundation.layout.y_2 buttonsColumnPolicy =
                    androidx.compose.foundation.layout.x_2.a(arrangement, horizontalAlignment, impl, 48);
            long buttonsKeyHash = impl.T;
            int buttonsKeyHashInt = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
            p0_2 buttonsLocals = impl.l();
            androidx.compose.ui.p_2 buttonsMaterialized = androidx.compose.ui.a_2.c(impl, buttonsPadding);
            impl.g0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, impl, buttonsColumnPolicy);
            androidx.compose.runtime.g_2.W(setLocals, impl, buttonsLocals);
            UiHelpers.applyCompositeKeyHash(buttonsKeyHashInt, impl, setKeyHash, impl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, impl, buttonsMaterialized);
            androidx.compose.ui.p_2 confirmWidth = J0_2.c(companion, 1.0F);
            // Both buttons share this height of 44 and the VerticalPadding shape.
            float buttonHeight = 44;
            androidx.compose.ui.p_2 confirmModifier = J0_2.e(confirmWidth, buttonHeight);
            androidx.compose.material3.n_2 confirmColors =
                    androidx.compose.material3.o_2.a(confirmColor, backgroundColor, impl);
            androidx.compose.ui.text.font.k_2 labelFontFamily;
            androidx.compose.runtime.internal.c_2 confirmLabel = androidx.compose.runtime.internal.h_2.c(127623975,
                    new DialogTitleText(confirmText, labelFontFamily = fontFamily, 0), impl);
            ShapeSpec buttonShape = GdsDialogKt.VerticalPadding;
            // dirty >> 6 & 0xe moves onConfirm's group from bits 7 to 9 to the callee's first
            // slot.
            androidx.compose.material3.v_2.a(onConfirm, confirmModifier, false, buttonShape, confirmColors, null, null,
                    null, confirmLabel, impl, dirty >> 6 & 0xe | 0x30000c30, 484);
            // The secondary button needs both text and handler. It sits 12 below the confirm
            // button and has a 1-wide pinkShade border.
            if (secondaryText != null && onSecondary != null) {
                impl.c0(1775065164);
                androidx.compose.foundation.layout.e_2.g(impl, J0_2.e(companion, 12));
                androidx.compose.ui.p_2 secondaryModifier = J0_2.e(J0_2.c(companion, 1.0F), buttonHeight);
                androidx.compose.foundation.u_2 border = androidx.compose.foundation.i_2.a(1, ThemeColors.pinkShade);
                androidx.compose.material3.v_2.h(onSecondary, secondaryModifier, false, buttonShape,
                        androidx.compose.material3.o_2.d(backgroundColor, textColor, impl, 12), border, null,
                        androidx.compose.runtime.internal.h_2.c(722857322,
                        new DialogTitleText(secondaryText, labelFontFamily, 1), impl), impl,
                        dirty >> 24 & 0xe | 0x30000c30, 420);
            } else {
                impl.c0(1764118475);
            }
            impl.p(false);
            if (hasLink != 0) {
                impl.c0(1776377704);
                TextDecorationStyle linkDecoration = TextDecorationStyle.linkDecoration;
                e2_2.b(linkText,
                        androidx.compose.foundation.layout.e_2.E(androidx.compose.foundation.i_2.l(
                        androidx.compose.ui.draw.c_2.c(companion, SpacingSmall), false, null, null, onLinkClick, 15),
                        12, spacingMedium), textColor, 0L, null, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0,
                        textStyle, impl, 805306368, 12582912, 130552);
            } else {
                impl.c0(1764118475);
            }
            impl.p(false);
            // These two close the button column and then the outer column. They must match the
            // node starts above.
            impl.p(true);
            impl.p(true);
        } else {
            impl.W();
        }
        u0_2 scope = impl.t();
        if (scope != null) {
            // The modifier is stored after default resolution, so a restart keeps the resolved
            // modifier.
            scope.d = new DialogContentWithModifier(message, confirmText, onConfirm, title, titleWeight, confirmColor,
                    secondaryText, onSecondary, linkText, onLinkClick, modifierValue, changed, defaults);
        }
    }

    /**
     * list is not read for layout. It is passed along with the second effect so that changes to
     * the dialog's texts reach it.
     */
    public static final void SelfDrawnScrimDialog(List list, Function0 onDismissRequest, boolean cancelable,
            androidx.compose.runtime.internal.c_2 content, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.F_2 impl = (androidx.compose.runtime.F_2) composer;
        impl.e0(1918031664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.g(cancelable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(content) ? 2048 : 1024;
        }
        // 1170 is 0x492, the low bits of the four parameter groups. If all four are unchanged and
        // bit 0 is clear, the body is skipped.
        if (impl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            // The state, which starts as null, the scrim alpha, which starts at 0, and the state
            // updater are created once and reused on later passes.
            Object stateSlot = impl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (stateSlot == empty) {
                stateSlot = androidx.compose.runtime.g_2.N(null);
                impl.n0(stateSlot);
            }
            b0_2 mutableState = (b0_2) stateSlot;
            // Animated alpha of the scrim drawn behind the dialog
            Object alphaSlot = impl.Q();
            if (alphaSlot == empty) {
                alphaSlot = androidx.compose.animation.core.c_2.a(0.0F);
                impl.n0(alphaSlot);
            }
            androidx.compose.animation.core.b_2 scrimAlpha = (androidx.compose.animation.core.b_2) alphaSlot;
            Object updaterSlot = impl.Q();
            if (updaterSlot == empty) {
                updaterSlot = new StateUpdateLambda(mutableState, 4);
                impl.n0(updaterSlot);
            }
            Function1 updateState = (Function1) updaterSlot;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            boolean alphaChanged = impl.h(scrimAlpha);
            Object enterEffect = impl.Q();
            // Each effect block is rebuilt only on first use or when scrimAlpha is a different
            // instance. The first effect is passed Unit, the second the text list and the third
            // the state's current value.
            if (alphaChanged || enterEffect == empty) {
                enterEffect = new GdsDialogKt$SelfDrawnScrimDialog$1$1(scrimAlpha, null);
                impl.n0(enterEffect);
            }
            androidx.compose.runtime.g_2.j((Function2) enterEffect, impl, unit);
            boolean alphaChanged1 = impl.h(scrimAlpha);
            Object listEffect = impl.Q();
            if (alphaChanged1 || listEffect == empty) {
                listEffect = new GdsDialogKt$SelfDrawnScrimDialog$2$1(mutableState, scrimAlpha, null);
                impl.n0(listEffect);
            }
            androidx.compose.runtime.g_2.j((Function2) listEffect, impl, list);
            Object value = mutableState.getValue();
            boolean alphaChanged2 = impl.h(scrimAlpha);
            Object valueEffect = impl.Q();
            if (alphaChanged2 || valueEffect == empty) {
                valueEffect = new GdsDialogKt$SelfDrawnScrimDialog$3$1(mutableState, scrimAlpha, null);
                impl.n0(valueEffect);
            }
            androidx.compose.runtime.g_2.j((Function2) valueEffect, impl, value);
            // 32 in bits 4 to 6 means onDismissRequest was reported as different. Only then is the
            // dismiss wrapper rebuilt, so a handler marked unchanged or fixed keeps the old
            // wrapper.
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object dismissSlot = impl.Q();
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new ScopedInvoker(updateState, onDismissRequest, 3);
                impl.n0(dismissSlot);
            }
            androidx.compose.ui.window.d_2.a((Function0) dismissSlot,
                    new androidx.compose.ui.window.p_2(false, false, null, false, false, 229),
                    androidx.compose.runtime.internal.h_2.c(1096192441,
                    new TabComposableLambda(scrimAlpha, cancelable, onDismissRequest, updateState, content), impl),
                    impl, 432, 0);
        } else {
            impl.W();
        }
        u0_2 scope = impl.t();
        if (scope != null) {
            // Restart passes the original changed word unchanged.
            scope.d = new CardInfoComposable((List) list, onDismissRequest, cancelable, content, changed);
        }
    }
}
