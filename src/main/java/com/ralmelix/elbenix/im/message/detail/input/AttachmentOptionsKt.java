/*
 * Draws the attachment picker panel as a full-width white row, padded by OptionSpacing, holding a
 * gallery card and then a camera card of equal width. showAttachmentOptions builds the row node
 * and passes each card to showAttachmentOption, together with a remembered ActionWrapper around
 * that card's callback. showAttachmentOption builds a rounded, tappable column with an icon above
 * a label. Both methods follow the same Compose pattern: open a restart group, fold parameter
 * changes into dirty bits, skip the body when nothing changed, and register a restart lambda that
 * replays the call with the same arguments.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import app.compose.jvm.ShapeJvm;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailContentLambda;

import compose.ui.ActionWrapper;
import attachment.OptionRestartLambda;
import app.compose.jvm.DpJvm;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.theme.ThemeColors;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class AttachmentOptionsKt {
    /**
     * Corner radius 12 for each option card's clip, so the card background is painted inside the
     * rounded outline.
     */
    public static final RoundedCornerShape OptionShape = ShapeJvm.roundedCornerShape(12);
    public static final float OptionWidth;
    public static final float OptionSpacing;
    public static final float OptionTotalWidth;

    static {
        // OptionWidth is also the fixed card height in showAttachmentOption, and OptionTotalWidth
        // adds OptionSpacing on both sides: 16 * 2 + 140 = 172, the panel's minimum height.
        OptionWidth = 140;
        OptionSpacing = 16;
        OptionTotalWidth = OptionSpacing * 2 + OptionWidth;
    }

    public static final void showAttachmentOptions(Function0 onCameraClick, Function0 onGalleryClick,
            androidx.compose.ui.Modifier.Companion modifier, float panelHeight, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1637079924);
        // Each parameter gets its own bit slot, where the higher code means changed: 4 or 2 for
        // onCameraClick, 32 or 16 for onGalleryClick, 2048 or 1024 for panelHeight; 0x180 fills
        // the modifier slot so that it never counts as changed.
        int dirty = changed | (composerImpl.changedInstance(onCameraClick) ? 4 : 2) | (composerImpl.changedInstance(onGalleryClick) ? 32 : 16) | 0x180
                | (composerImpl.changed(panelHeight) ? 2048 : 1024);
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        // Masking with 0x493 keeps bit 0 and the low bit of each slot, so the result equals 1170
        // (2 + 16 + 128 + 1024) only when every slot holds its unchanged code and bit 0 is clear,
        // the one case in which the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The body builds on Modifier.Companion rather than on the modifier argument, and this
            // value is what the restart lambda receives.
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            float requestedHeight = panelHeight;
            // Worked case: panelHeight 120 compares below 172, so the height becomes 172, while
            // 200 stays 200; the white background is applied after the height and the 16 padding
            // after that, so the background also covers the padding.
            float minimumHeight = OptionTotalWidth;
            // Height is never below the minimum panel size.
            androidx.compose.ui.Modifier containerModifier = PaddingJvm.padding(BackgroundJvm.background(SizeJvm.height(fillWidth,
                            DpJvm.compareTo(requestedHeight, minimumHeight) < 0 ? minimumHeight : requestedHeight),
                            ColorJvm.WHITE, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                    OptionSpacing);
            // Row children are spaced 8 apart and aligned to the top.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            long compositeKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high half into the low
            // half, the form the key-hash setter below takes.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, containerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On the first insertion a new layout node is built from the ComposeUiNode
            // constructor; on later passes the existing node is reused, and the setters that
            // follow update it in either case.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            String galleryLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887071, composerImpl, 0);
            // The gallery slot reads changed when its masked bits equal 32; only then, or when
            // nothing has been remembered yet, is a new ActionWrapper built and stored, otherwise
            // the stored one is reused across recompositions.
            boolean galleryChanged = (dirty & 0x70) == 32;
            Object galleryAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (galleryChanged || galleryAction == empty) {
                galleryAction = new ActionWrapper(onGalleryClick, 20);
                composerImpl.updateRememberedValue(galleryAction);
            }
            // Gallery is emitted before camera, so it sits first in the row; weight 1 with fill on
            // both cards splits the width left after the 8 spacing evenly between them.
            showAttachmentOption(2131231722, galleryLabel, (Function0) galleryAction, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(resolvedModifier, 1.0F, true),
                    composerImpl, 0);
            String cameraLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887072, composerImpl, 0);
            // The same reuse rule applies to the camera wrapper, keyed on its slot code 4 under
            // mask 0xe.
            boolean cameraChanged = (dirty & 0xe) == 4;
            Object cameraAction = composerImpl.rememberedValue();
            if (cameraChanged || cameraAction == empty) {
                cameraAction = new ActionWrapper(onCameraClick, 21);
                composerImpl.updateRememberedValue(cameraAction);
            }
            showAttachmentOption(2131231716, cameraLabel, (Function0) cameraAction, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(resolvedModifier, 1.0F, true),
                    composerImpl, 0);
            // Closes the row node opened by startReusableNode, which keeps both options as its
            // children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // When a scope is returned, ThumbnailContentLambda stores the original arguments and
        // changed bits so the runtime can run this call again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThumbnailContentLambda(onCameraClick, onGalleryClick, resolvedModifier, panelHeight, changed));
        }
    }

    /**
     * Single attachment option: icon above its label.
     */
    public static final void showAttachmentOption(int iconRes, String label, Function0 onClick,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1829225027);
        // Slot codes: 4 or 2 for iconRes, 32 or 16 for label, 256 or 128 for onClick, 2048 or 1024
        // for modifier; the 1170 skip rule below works the same way as in showAttachmentOptions.
        int dirty = changed | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // Modifier order matters: the height of 140 is fixed first, the clip to OptionShape
            // comes before the background so the fill is rounded, clickable covers the whole card,
            // and the padding of 22 sits inside it, leaving 140 - 44 = 96 for content.
            androidx.compose.ui.Modifier optionModifier = PaddingJvm.padding(ClickableJvm.clickable(BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(SizeJvm.height(modifier, OptionWidth), OptionShape),
                                    ThemeColors.cardBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                            false, null, null, onClick, 15),
                    22);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // The column centers its content both vertically and horizontally within the card.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), horizontalAlignment, composerImpl, 54);
            long compositeKey = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, optionModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // The label also serves as the icon's content description; dirty & 0xe passes the
            // iconRes slot to painterResource, and dirty & 0x70 passes the label slot on to the
            // icon.
            IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty & 0xe), label, SizeJvm.size(base, 32),
                    app.compose.jvm.ColorJvm.UNSPECIFIED, composerImpl, dirty & 0x70 | 0xd88, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(base, 6), composerImpl, 0);
            long fontSize = TextUnitKt.getSp(13);
            // dirty >> 3 & 0xe moves the label slot down to the first slot, because label is the
            // text call's first argument: 32 >> 3 = 4 (changed) and 16 >> 3 = 2 (unchanged).
            TextJvm.text(label, null, ThemeColors.secondaryText, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, dirty >> 3 & 0xe | 0x6000, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // OptionRestartLambda keeps the same five inputs so the card can be recomposed by
            // itself.
            scope.updateScope(new OptionRestartLambda(iconRes, label, onClick, modifier, changed));
        }
    }
}
