/*
 * Draws one conversation row as a fixed-height clickable box containing a circular avatar, a title
 * line with the time text, and a preview line with an optional group of draft, unread-badge and
 * send-failure indicators. The avatar falls back to a coloured circle with the title's initial
 * when the URL is blank or a load has failed, and that failure flag is remembered per URL. The
 * indicator group measures itself after layout and writes its width into remembered state, so the
 * preview line reserves that much space at its end and the preview text never runs under the
 * icons. Every child node is emitted through the same sequence: build a modifier and measure
 * policy, create or reuse the node, then set policy, composition locals, key hash and modifier.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Holds the row's colour constants and its single composable entry point; it has no instance
 * state.
 */
public abstract class ConversationItems {

    /**
     * The five colours are fixed per process: TitleColor tints the title, SubtitleColor the time
     * text, PreviewColor the preview, AccentColor the unread badge background, and BorderColor the
     * avatar ring.
     */
    public static final long TitleColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);

    public static final long SubtitleColor = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);

    public static final long PreviewColor = androidx.compose.ui.graphics.ColorKt.Color(4285887861L);

    public static final long AccentColor = androidx.compose.ui.graphics.ColorKt.Color(4278200492L);
    public static final long BorderColor = androidx.compose.ui.graphics.ColorKt.Color(335544320);

    /**
     * Emits the row for item and invokes onClick when the whole row is tapped; i carries the
     * caller's change flags and is passed on unchanged when the row is restarted.
     */
    public static final void ConversationItem(final BuyerConversationListDisplayModel item, final kotlin.jvm.functions.Function0 onClick, final androidx.compose.runtime.Composer composer, final int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(2002675597);
        // Bit 4 or 2 records whether item differs from the last composition, and bit 32 or 16 does
        // the same for onClick, so later checks can tell "changed" from "same" for each argument.
        int dirty = i | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // Mask 19 tests the two "same" bits plus bit 1; a result of exactly 18 means both
        // arguments are unchanged and no forced run was requested, so the body is skipped and the
        // previous output kept.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 72);
            long white = ColorJvm.WHITE;
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // The row is 72 tall at full width on a white rectangle, and clickable wraps
            // background so the click area covers the painted area.
            androidx.compose.ui.Modifier clickableModifier = ClickableJvm.clickable(BackgroundJvm.background(rowModifier, white, rectangleShape), false, null, null, onClick, 15);
            androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            // The 64-bit composite key hash is folded to an int by XORing its high and low halves
            // before it is stored on the node.
            int hash = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting for the first time; on recomposition the
            // existing node is reused and only the setters below touch it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, measurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, Integer.valueOf(hash));
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The avatar is aligned centre-start in the box with a start padding of 16 and a size
            // of 48, so its vertical centre sits at 36 in the 72-tall row.
            androidx.compose.ui.Modifier avatarAligned = boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getCenterStart());
            float edgePadding = 16;
            androidx.compose.ui.Modifier avatarSized = SizeJvm.size(PaddingJvm.padding(avatarAligned, edgePadding, 0.0f, 0.0f, 0.0f, 14), 48);
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = ShapeJvm.CIRCLE;
            // The border is applied before the clip so both use the same circle shape and the ring
            // follows the clipped outline.
            androidx.compose.ui.Modifier avatarModifier = androidx.compose.ui.draw.ClipKt.clip(BackgroundJvm.border(avatarSized, 1, BorderColor, circleShape), circleShape);
            String avatarUrl = item.avatarUrl;
            // A null, empty or whitespace-only URL counts as no avatar and goes straight to the
            // initials fallback without trying a load.
            boolean noAvatar = avatarUrl == null || kotlin.text.StringsKt.isBlank(avatarUrl);
            boolean urlChanged = composerImpl.changed(avatarUrl);
            Object loadFailedValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Reset the load-failure flag whenever the avatar URL changes
            if (urlChanged || loadFailedValue == empty) {
                loadFailedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(loadFailedValue);
            }
            androidx.compose.runtime.MutableState loadFailed = (androidx.compose.runtime.MutableState) loadFailedValue;
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // The initials branch is chosen either when there is no URL or when an earlier load of
            // this same URL reported failure through loadFailed.
            if (noAvatar || ((Boolean) loadFailed.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-1404552186);
                // The fallback circle's colour comes from the conversation's targetId, not from
                // the title, so the same conversation keeps its colour when its title changes.
                androidx.compose.ui.Modifier initialModifier = BackgroundJvm.background(avatarModifier, AvatarColors.colorFor(item.targetId), rectangleShape);
                androidx.compose.ui.layout.MeasurePolicy initialPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int hash2 = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
                androidx.compose.runtime.CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, initialModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, initialPolicy);
                UpdaterJvm.set(setLocalMap, composerImpl, localMap2);
                q.l.y(hash2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                UpdaterJvm.set(setModifier, composerImpl, materialized2);
                // The initial is drawn centred in the 48 circle, in white at 18 sp semi-bold,
                // using the app-wide font family read from composition locals.
                String initial = AvatarColors.initialOf(item.title);
                long initialSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(fonts.AppFonts.LocalFontFamily);
                TextJvm.text(initial, null, white, initialSize, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 1597824, 24576, 245546);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Separate replace-group keys for the two avatar branches let the runtime discard
                // one branch's slots when switching to the other instead of confusing their nodes.
                composerImpl.startReplaceGroup(-1404928123);
                Integer placeholder = 2131231576;
                androidx.compose.ui.layout.ContentScale crop = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                // The callback object is rebuilt only when the loadFailed state object itself
                // changes, which happens when the URL changes and a fresh flag is remembered
                // above.
                boolean loadFailedChanged = composerImpl.changed(loadFailed);
                Object onErrorValue = composerImpl.rememberedValue();
                if (loadFailedChanged || onErrorValue == empty) {
                    onErrorValue = new StateSetter(loadFailed, 0);
                    composerImpl.updateRememberedValue(onErrorValue);
                }
                // ItemCard receives the URL, the clipped circular modifier, a drawable resource, a
                // crop scale and the callback wrapping loadFailed; once that flag turns true, the
                // next recomposition takes the initials branch instead.
                app.compose.item.ComposeItemKt.ItemCard(item.avatarUrl, avatarModifier, placeholder, null, crop, (kotlin.jvm.functions.Function0) onErrorValue, null, null, composerImpl, 196656, 400);
                composerImpl.endReplaceGroup();
            }
            // Text starts at 76, which is the avatar's 16 start padding plus its 48 size plus a 12
            // gap; the title line then occupies 14 to 36 vertically.
            float textStart = 76;
            float topPadding = 14;
            androidx.compose.ui.Modifier titleRowModifier = SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(modifier, textStart, topPadding, edgePadding, 0.0f, 8), 1.0f), 22);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composerImpl, 48);
            int hash3 = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
            androidx.compose.runtime.CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, titleRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, titleRowPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, localMap3);
            q.l.y(hash3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, materialized3);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            androidx.compose.ui.text.font.FontFamily titleFontFamily = (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(fonts.AppFonts.LocalFontFamily);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            // Weight 1 with fill lets the title take all width left over after the gap and the
            // time text, so a long title is cut rather than pushing the time out of the row.
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            TextJvm.text(item.title, titleModifier, TitleColor, titleSize, null, titleWeight, titleFontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 1597824, 24960, 241448);
            float gap = 8;
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, gap), composerImpl, 0);
            long timeSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            long timeLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            // The time text has no weight, so it keeps its natural width at the end of the title
            // line.
            TextJvm.text(item.timeText, null, SubtitleColor, timeSize, null, null, null, 0L, null, null, timeLineHeight, 0, false, 1, 0, null, null, composerImpl, 24960, 24624, 243690);
            composerImpl.endNode();
            // The badge appears only when a badge text exists and the item asks for it; a null
            // text hides the badge even if showUnreadBadge is true.
            boolean showBadge = item.unreadBadgeText != null && item.showUnreadBadge;
            // The send-failure icon is suppressed whenever the badge shows, so at most one of
            // those two ever appears; the draft icon is independent of both.
            boolean showSendFail = item.showSendFailIcon && !showBadge;
            boolean showDraft = item.showDraftIcon;
            boolean hasIcons = showDraft || showBadge || showSendFail;
            // This state is remembered without a key, so the last measured width survives
            // recompositions and changes of item until the row leaves the composition.
            Object indicatorWidthValue = composerImpl.rememberedValue();
            if (indicatorWidthValue == empty) {
                indicatorWidthValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(indicatorWidthValue);
            }
            // Measured width of the icon row, reserved at the end of the preview line
            State indicatorWidth = (androidx.compose.runtime.MutableState) indicatorWidthValue;
            // Density is needed to turn the measured pixel width into dp for the reserved space
            // below.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // The preview line spans 38 to 58 vertically, which matches the icon group placed at
            // the bottom with 14 padding in the 72-tall row: 72 minus 14 is 58.
            androidx.compose.ui.Modifier previewRowBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(modifier, textStart, 38, edgePadding, 0.0f, 8), 1.0f);
            float iconSize = 20;
            androidx.compose.ui.Modifier previewRowModifier = SizeJvm.height(previewRowBase, iconSize);
            androidx.compose.ui.layout.MeasurePolicy previewRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composerImpl, 48);
            int hash4 = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
            androidx.compose.runtime.CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, previewRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, previewRowPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, localMap4);
            q.l.y(hash4, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, materialized4);
            long previewSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            // As with the title, weight 1 with fill gives the preview all remaining width before
            // the reserved trailing box.
            androidx.compose.ui.Modifier previewModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            TextJvm.text(item.preview, previewModifier, PreviewColor, previewSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 24960, 24960, 241640);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, gap), composerImpl, 0);
            // Without icons the trailing box has no minimum width; with icons it is at least the
            // last measured icon width in dp, so on the first pass it reserves 0 until a
            // measurement arrives and triggers recomposition.
            androidx.compose.ui.Modifier reservedModifier = SizeJvm.defaultMinSize(modifier, hasIcons ? app.compose.jvm.DpJvm.toDp(density, ((Number) indicatorWidth.getValue()).intValue()) : 0, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy reservedPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int hash5 = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
            androidx.compose.runtime.CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, reservedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, reservedPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, localMap5);
            q.l.y(hash5, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, materialized5);
            long reservedTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            long reservedLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long reservedTextColor = app.compose.jvm.ColorJvm.TRANSPARENT;
            // An invisible copy of the time text keeps the trailing box at least as wide as the
            // title line's time, so both lines end at the same column even when icons are
            // narrower.
            TextJvm.text(item.timeText, null, reservedTextColor, reservedTextSize, null, null, null, 0L, null, null, reservedLineHeight, 0, false, 1, 0, null, null, composerImpl, 24960, 24624, 243690);
            composerImpl.endNode();
            // The first endNode closes the reserved box and the second closes the preview row.
            composerImpl.endNode();
            // The icon group is drawn as a direct child of the outer box, overlaying the reserved
            // area rather than sitting inside the preview row.
            if (showBadge || showSendFail || showDraft) {
                composerImpl.startReplaceGroup(-1400421498);
                // Bottom-end alignment with end padding 16 and bottom padding 14 lines the group
                // up with the right edge and the bottom of the preview line.
                androidx.compose.ui.Modifier iconsAligned = PaddingJvm.padding(boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getBottomEnd()), 0.0f, 0.0f, edgePadding, topPadding, 3);
                Object onSizeValue = composerImpl.rememberedValue();
                if (onSizeValue == empty) {
                    // The positioning callback wraps indicatorWidth and is created once, which is
                    // how the group's laid-out width flows back into the reserved space above.
                    onSizeValue = new SwitchableLambda(indicatorWidth, 0);
                    composerImpl.updateRememberedValue(onSizeValue);
                }
                androidx.compose.ui.Modifier iconsModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(iconsAligned, (kotlin.jvm.functions.Function1) onSizeValue);
                // Icons are spaced 4 apart and centred vertically; each icon and the badge are 20
                // tall, the same height as the preview line.
                androidx.compose.ui.layout.MeasurePolicy iconsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(4), centerVertically, composerImpl, 54);
                int hash6 = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
                androidx.compose.runtime.CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, iconsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, iconsPolicy);
                UpdaterJvm.set(setLocalMap, composerImpl, localMap6);
                q.l.y(hash6, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                UpdaterJvm.set(setModifier, composerImpl, materialized6);
                if (showDraft) {
                    composerImpl.startReplaceGroup(111272680);
                    androidx.compose.ui.graphics.painter.Painter draftPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231414, composerImpl, 0);
                    long draftTint = app.compose.jvm.ColorJvm.UNSPECIFIED;
                    IconJvm.icon(draftPainter, "Draft", SizeJvm.size(modifier, iconSize), draftTint, composerImpl, 3512, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Empty branches open and close a group with a shared key so the group count
                    // stays the same whichever icons are shown.
                    composerImpl.startReplaceGroup(103496857);
                    composerImpl.endReplaceGroup();
                }
                if (showBadge) {
                    composerImpl.startReplaceGroup(111624251);
                    // The badge is 20 tall and at least 20 wide, so one-character text gives a
                    // round pill while longer text widens it, with 5 of horizontal padding inside.
                    androidx.compose.ui.Modifier badgeSize = SizeJvm.height(SizeJvm.defaultMinSize(modifier, iconSize, 0.0f, 2), iconSize);
                    androidx.compose.foundation.shape.RoundedCornerShape badgeShape = ShapeJvm.roundedCornerShape(10);
                    androidx.compose.ui.Modifier badgeModifier = PaddingJvm.padding(BackgroundJvm.background(badgeSize, AccentColor, badgeShape), 5, 0.0f, 2);
                    androidx.compose.ui.layout.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int hash7 = (int) (composerImpl.getCompositeKeyHashCode() ^ (composerImpl.getCompositeKeyHashCode() >>> 32));
                    androidx.compose.runtime.CompositionLocalMap localMap7 = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composerImpl, badgePolicy);
                    UpdaterJvm.set(setLocalMap, composerImpl, localMap7);
                    q.l.y(hash7, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    UpdaterJvm.set(setModifier, composerImpl, materialized7);
                    long badgeTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(10);
                    long badgeLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    Object badgeTextAlign = app.compose.jvm.TextJvm.textAlign(3);
                    // Badge text is white at 10 sp with the same semi-bold weight as the title.
                    TextJvm.text(item.unreadBadgeText, null, white, badgeTextSize, null, titleWeight, null, 0L, null, badgeTextAlign, badgeLineHeight, 0, false, 1, 0, null, null, composerImpl, 1597824, 24624, 242602);
                    composerImpl.endNode();
                } else {
                    // When there is no badge, an empty group is opened here and closed by the
                    // shared endReplaceGroup that follows, matching the badge branch's group.
                    composerImpl.startReplaceGroup(103496857);
                }
                composerImpl.endReplaceGroup();
                if (showSendFail) {
                    composerImpl.startReplaceGroup(112497118);
                    androidx.compose.ui.graphics.painter.Painter sendFailPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231415, composerImpl, 0);
                    long sendFailTint = app.compose.jvm.ColorJvm.UNSPECIFIED;
                    IconJvm.icon(sendFailPainter, "Send failed", SizeJvm.size(modifier, iconSize), sendFailTint, composerImpl, 3512, 0);
                } else {
                    composerImpl.startReplaceGroup(103496857);
                }
                // This endReplaceGroup closes whichever send-failure group was opened, and the
                // next endNode closes the icon row.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1407833009);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer clickable box opened at the start of the body.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the existing nodes and their slots are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this row read state during composition and may need to run again
        // on its own.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the same item, onClick and flags, so a restart redraws
            // the row with the arguments of the last call.
            restartScope.updateScope(new IndicatorContentLambda(item, onClick, i));
        }
    }
}
