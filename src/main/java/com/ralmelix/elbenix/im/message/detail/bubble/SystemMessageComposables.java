/*
 * Draws the non-bubble lines of a chat. renderSystemMessage reads the message type, turns it into
 * a case number through SystemMessageWhenMappings and hands the text to one of three drawers.
 * SYSTEM text goes to renderChip, a full-width bordered surface with rounded corners, and DATE
 * text goes to renderDateLine, a padded full-width text. INFO_LINE and INFO_LINE_PLAIN go to
 * renderSystemMessageRow, which places the text between two weighted divider lines; INFO_LINE adds
 * an icon and uses other colours. Each method runs in its own restart group and registers a lambda
 * so the runtime can re-run it alone.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.compose.jvm.ShapeJvm;
import android.content.res.Configuration;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.render.SystemRenderModel;
import app.im.util.ImUtils;
import app.util.ItemTextUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import elbenix.config.ImConfig;
import nodes.NodeUpdates;
import androidx.compose.foundation.shape.RoundedCornerShape;

import com.ralmelix.elbenix.im.common.CommonComposableLambda;
import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.render.SystemMessageType;

import java.util.List;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.SurfaceJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class SystemMessageComposables {

    /**
     * Shared text style built with PlatformTextStyle(false), which turns off font padding, and the
     * line-height setting from TextStyleJvm.getCenteredLineHeight().
     */
    public static final androidx.compose.ui.text.TextStyle systemTextStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0,
            0L, new androidx.compose.ui.text.PlatformTextStyle(false), app.compose.jvm.TextStyleJvm.getCenteredLineHeight(), 0, 15204351);
    /**
     * Subtracted twice from the screen width when capping the info-line text width.
     */
    public static final float sideMargin;

    static {
        sideMargin = 16;
    }

    /**
     * Delegates to renderSystemMessageRow with INFO_LINE_PLAIN; baseLineY is used as the caller's
     * change-flags word, OR'ed into dirty and passed on to the restart lambda.
     */
    public static final void renderPlainInfoLine(String text, androidx.compose.runtime.Composer composer, int baseLineY) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-63598450);
        int dirty = (composerImpl.changed(text) ? 4 : 2) | baseLineY;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Keeps the text slot (0xe) and puts 0x30 in the type slot, marking the constant type
            // as static so the row does not query it. With text unchanged the row gets 0x32, and
            // 0x32 & 0x13 = 18, so it skips.
            SystemMessageComposables.renderSystemMessageRow(text, SystemMessageType.INFO_LINE_PLAIN, composerImpl, dirty & 0xe | 0x30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommonComposableLambda(text, baseLineY, 2));
        }
    }

    public static final void renderDateLine(String text, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(829345385);
        // The composer is asked about text every time, even when the caller filled its slot.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, 1 & dirty)) {
            // Full-width text padded through PaddingJvm, with packed sizes 13 and 20 and a fixed
            // colour literal.
            androidx.compose.ui.Modifier matchWrapModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            RoundedCornerShape shape = BubbleDefaults.cornerShape;
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(matchWrapModifier, 14.0F, 0.0F, 2);
            long color4 = ImUtils.intToPackedLong(13);
            long color14 = ImUtils.intToPackedLong(20);
            TextJvm.text(text, paddedModifier, androidx.compose.ui.graphics.ColorKt.Color(4288585374L), color4, null, null, null, 0L, null,
                    TextJvm.textAlign(3), color14, 1, false, 1, 0, null, null, composerImpl, dirty & 0xe | 0x6180, 25008, 238568);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommonComposableLambda(text, changed, 3));
        }
    }

    public static final void renderSystemMessageRow(String text, SystemMessageType type, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1192666045);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        // The type slot is compared through its ordinal, so two values count as unchanged only
        // when their ordinals match.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composerImpl.changed(type.ordinal()) ? 32 : 16) : dirty;
        // 0x13 covers the force bit and the low bit of both slots; 18 = 2 + 16 means text and type
        // are both unchanged, the only case that skips.
        if (composerImpl.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            int highlighted;
            // Only INFO_LINE is highlighted; INFO_LINE_PLAIN and any other type get the plain
            // colours and no icon.
            if (type == SystemMessageType.INFO_LINE) {
                highlighted = 1;
            } else {
                highlighted = 0;
            }
            // contentColor tints both the icon and the text; dividerColor is used for the two
            // lines.
            long contentColor = androidx.compose.ui.graphics.ColorKt.Color(highlighted != 0 ? 4283979234L : 4288585374L);
            List hosts = ImConfig.primaryHosts;
            long dividerColor = androidx.compose.ui.graphics.ColorKt.Color(highlighted != 0 ? 4293190911L : 4293848814L);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            RoundedCornerShape shape = BubbleDefaults.cornerShape;
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(fillModifier, 14.0F, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical alignVertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignVertical, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Outer row node holding the leading divider, the inner row and the trailing divider;
            // the second endNode closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, compositeLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, boxedKeyHash);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materializedModifier);
            // Both dividers use weight 1 with fill, so they split the leftover row width equally
            // and the inner row sits between lines of equal length.
            androidx.compose.ui.Modifier leadingLineModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            float thickness = 1;
            DividerJvm.horizontalDivider(leadingLineModifier, thickness, dividerColor, composerImpl, 48, 0);
            // Caps the inner row width at screenWidthDp minus 28 minus twice sideMargin; a 360dp
            // screen gives 360 - 28 - 32 = 300dp.
            androidx.compose.ui.Modifier widthModifier = SizeJvm.widthIn(modifier, 0.0F,
                    ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp - 28.0F - SystemMessageComposables.sideMargin * 2.0F,
                    1);
            final float contentPadding = 8;
            // 8dp of padding on both axes around the icon and text.
            androidx.compose.ui.Modifier innerModifier = PaddingJvm.padding(widthModifier, contentPadding, contentPadding);
            androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignVertical, composerImpl, 48);
            long innerKeyHash = composerImpl.getCompositeKeyHashCode();
            int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            // Inner row node, built with the same factory and setters as the outer one; the first
            // endNode closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, innerMeasurePolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, innerLocalMap);
            NodeUpdates.setCompositeKeyHash(innerCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, innerMaterializedModifier);
            // The empty else group keeps the single endReplaceGroup paired with whichever branch
            // ran.
            if (highlighted != 0) {
                composerImpl.startReplaceGroup(-1386562337);
                IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231728, composerImpl, 0), null, SizeJvm.size(modifier, 16), contentColor, composerImpl, 440, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 4), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-1393035385);
            }
            composerImpl.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 without fill lets the text take the width left after the icon without being
            // stretched to fill it.
            LayoutWeightElement weightModifier = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
            long fontSize = ImUtils.intToPackedLong(14);
            long lineHeight = ImUtils.intToPackedLong(20);
            // dirtyAll & 0xe passes the text slot through unchanged as the text argument's slot.
            TextJvm.text(text, weightModifier, contentColor, fontSize, null, null, null, 0L, null, TextJvm.textAlign(3), lineHeight, 0, false, 0, 0, null, null,
                    composerImpl, dirtyAll & 0xe | 0x6000, 48, 259048);
            // Closing the inner row first makes the trailing divider a child of the outer row.
            composerImpl.endNode();
            DividerJvm.horizontalDivider(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), thickness, dividerColor, composerImpl, 48, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentInvoker(text, type, changed, 2));
        }
    }

    public static final void renderSystemMessage(SystemRenderModel message, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(69236349);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int[] mapping = SystemMessageWhenMappings.$EnumSwitchMapping$0;
            SystemMessageType type = message.type;
            // The switch uses the mapping's case number, not the raw ordinal, so reordering the
            // enum constants does not change which drawer runs.
            int branch = mapping[type.ordinal()];
            String text = message.text;
            // Each branch has its own replace-group key, so a change of type swaps the drawn
            // content; children get flags 0 and check their text themselves.
            switch (branch) {
                case 1:
                    composerImpl.startReplaceGroup(2111625753);
                    SystemMessageComposables.renderChip(text, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case 2:
                    composerImpl.startReplaceGroup(2111627767);
                    SystemMessageComposables.renderDateLine(text, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case 3:
                case 4:
                    composerImpl.startReplaceGroup(2111631555);
                    SystemMessageComposables.renderSystemMessageRow(text, type, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                // A type whose mapping entry is 0 ends up here, and whatever noWhenBranch returns
                // is thrown.
                default:
                    throw ItemTextUtils.noWhenBranch(composerImpl, 2111624214, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new androidx.compose.foundation.lazy.m_2(message, changed, 8));
        }
    }

    public static final void renderChip(String text, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-590495377);
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            RoundedCornerShape shape = BubbleDefaults.cornerShape;
            // Full-width surface padded through PaddingJvm, with a rounded shape of 8, a fill
            // colour and a border of width 1; a CommonComposableLambda holding the text draws the
            // content.
            SurfaceJvm.surface(PaddingJvm.padding(modifier2, 14.0F, 0.0F, 2), ShapeJvm.roundedCornerShape(8),
                    androidx.compose.ui.graphics.ColorKt.Color(218103808), 0L, 0.0F, 0.0F,
                    BackgroundJvm.borderStroke(1, androidx.compose.ui.graphics.ColorKt.Color(1726013664)),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(40713972, true, new CommonComposableLambda(text), composerImpl, 54),
                    composerImpl, 14156160, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommonComposableLambda(text, changed, 5));
        }
    }
}
