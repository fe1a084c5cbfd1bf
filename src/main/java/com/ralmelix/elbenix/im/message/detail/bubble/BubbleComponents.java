/*
 * Draws the parts of chat message bubbles with Jetpack Compose: an evaluation card, a follow card,
 * an emoji or its image, rich text with an optional picture, a video thumbnail under a play badge,
 * a tappable list row and a bottom sheet. It also forwards to MessageBubbleKt2.MessageBubble and
 * ComposeUtils.AnswerFooter. Each composable opens a restart group and checks the caller's changed
 * flags, or Composer.changed, to see whether its inputs differ from the last composition. It then
 * either draws or skips to the group end, and afterwards registers a lambda holding its own
 * arguments so Compose can re-run only that function.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ebay.kr.mage.compose.arch.compose.DetailContentLambda;
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda;
import app.scale.DispatchingComposableLambda;
import app.compose.item.ComposeItemKt;
import app.chat.render.EmojiRenderModel;
import app.chat.render.EvaluationRenderModel;
import app.chat.render.FollowRenderModel;
import app.chat.render.RichTextRenderModel;
import app.chat.render.VideoRenderModel;
import app.ui.theme.ThemeColors;

import java.util.Map;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

public abstract class BubbleComponents {
    /**
     * Built once when the class loads around DetailComposeLambda variant 22, so every use shares
     * one untracked composable lambda instead of creating one per composition; the numeric key
     * fixes its identity.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cachedContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-607570026, false, new DetailComposeLambda(22));

    /** The message bubbles' shape: 16dp rounded corners, as the message and card bubbles draw them. */
    public static final androidx.compose.foundation.shape.RoundedCornerShape bubbleShape = ShapeJvm.roundedCornerShape(16);

    /**
     * The widest a card bubble may be, as a raw dp float (BubbleParts' minBubbleWidth: 264, or the
     * screen width less 56 when that is smaller).
     */
    public static final float maxBubbleWidth(Composer composer) {
        // Takes the composer because the width is read during composition, so this can only be
        // called from composable code.
        return BubblePartsKt.bubbleWidthValue(composer);
    }

    /**
     * Draws an evaluation model as a full-width Material3 card passed through PaddingJvm.padding
     * with 14 and 0. The card's content is a remembered lambda that hands the model to variant 7
     * of DispatchingComposableLambda.
     */
    public static final void renderSectionWithPadding(EvaluationRenderModel evaluationRenderModel, Composer composer, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-138612700);
        // Bits 1-2 of the changed flags describe the model. When the caller leaves them 0, meaning
        // unknown, Composer.changed decides: 4 for changed, 2 for unchanged. Otherwise the
        // caller's verdict is kept as given.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(evaluationRenderModel) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // Draws unless the model's bits hold the unchanged value 2 and bit 0 is clear. For
        // example, flags 2 skip, 4 draws, and 3 draws because bit 0 forces it.
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape horizontalPadding = MessageBubbleKt2.HorizontalPadding;
            // rememberComposableLambda keeps the content lambda under its key across
            // recompositions while updating the captured model.
            androidx.compose.material3.CardKt.Card(PaddingJvm.padding(fillMaxWidth, 14.0f, 0.0f, 2), null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(162977650, true, new DispatchingComposableLambda(evaluationRenderModel, 7), composerImpl, 54), composerImpl, 196608, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it. Otherwise
        // the registered lambda re-invokes this function with the same model and the caller's
        // original flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new androidx.compose.foundation.lazy.m_2(evaluationRenderModel, i2, 6));
        }
    }

    /**
     * Shows an emoji as an 80-size image fitted inside its box when emojiImgUrl is set. Otherwise
     * it shows the emoji text, colored onPrimary for the user's own messages and onSurface for
     * others', both read from the current Material color scheme.
     */
    public static final void renderThumbnailOrText(EmojiRenderModel emojiRenderModel, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1667641416);
        int i3 = (composerImpl.changed(emojiRenderModel) ? 4 : 2) | i2;
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (emojiRenderModel.emojiImgUrl != null) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between image and text replaces the slot contents instead of matching the new
                // branch against the old one.
                composerImpl.startReplaceGroup(-818603652);
                ComposeItemKt.ItemCard(emojiRenderModel.emojiImgUrl, SizeJvm.size(androidx.compose.ui.Modifier.Companion, 80), null, null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), null, null, null, composerImpl, 197040, 472);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-818391953);
                long textColor;
                if (emojiRenderModel.isSentByMe) {
                    // Each colour branch is also wrapped in its own group, because each branch
                    // reads the LocalColorScheme composition local through consume.
                    composerImpl.startReplaceGroup(-818304409);
                    textColor = app.compose.jvm.ColorSchemeJvm.onPrimary((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-818231993);
                    textColor = app.compose.jvm.ColorSchemeJvm.onSurface((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    composerImpl.endReplaceGroup();
                }
                TextJvm.text(emojiRenderModel.emojiText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new BubbleContentRenderer(emojiRenderModel, i2));
        }
    }

    /**
     * Shows a modal bottom sheet with a white container. supplier3 is passed to the sheet as its
     * first argument, and all three actions are captured by the DetailContentLambda that builds
     * the sheet's contents.
     */
    public static final void renderClickableSurface(kotlin.jvm.functions.Function0 supplier, kotlin.jvm.functions.Function0 supplier2, kotlin.jvm.functions.Function0 supplier3, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-861185239);
        // Only supplier and supplier2 feed the changed flags, in bits 1-2 (4 or 2) and bits 4-5
        // (32 or 16). Composer.changedInstance compares each with the instance from the last
        // composition.
        int i3 = i2 | (composerImpl.changedInstance(supplier) ? 4 : 2) | (composerImpl.changedInstance(supplier2) ? 32 : 16);
        // Mask 0x93 keeps bit 0 plus the unchanged-marker bits of both tracked actions. 146 means
        // both are unchanged, and only then is drawing skipped, unless bit 0 forces it.
        if (composerImpl.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            app.compose.jvm.ModalBottomSheetJvm.modalBottomSheet(supplier3, ColorJvm.WHITE, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2015100555, true, new DetailContentLambda(supplier, 3, supplier2, supplier3), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Hands the three actions, the original flags and variant 0 to BubbleSection for the
            // restart.
            scopeUpdateScope.updateScope(new BubbleSection(supplier, supplier2, supplier3, i2, 0));
        }
    }

    /**
     * Returns the value stored under str, trimmed, or null when the key is absent, maps to null,
     * or is blank after trimming. For example, "  5 " gives "5" and "   " gives null. A value that
     * is not a String makes the cast throw ClassCastException.
     */
    public static String findNonBlankValue(String str, Map map) {
        String str2 = (String) map.get(str);
        if (str2 != null) {
            String string = kotlin.text.StringsKt.trim(str2).toString();
            if (string != null && !kotlin.text.StringsKt.isBlank(string)) {
                return string;
            }
        }
        return null;
    }

    /**
     * Same shape as renderSectionWithPadding, for a follow model: a full-width padded card whose
     * content goes through DispatchingComposableLambda variant 8, with the restart built from m_2
     * variant 7.
     */
    public static final void renderChipSection(FollowRenderModel followRenderModel, Composer composer, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1017437949);
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(followRenderModel) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape horizontalPadding = MessageBubbleKt2.HorizontalPadding;
            androidx.compose.material3.CardKt.Card(PaddingJvm.padding(fillMaxWidth, 14.0f, 0.0f, 2), null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1108669103, true, new DispatchingComposableLambda(followRenderModel, 8), composerImpl, 54), composerImpl, 196608, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new androidx.compose.foundation.lazy.m_2(followRenderModel, i2, 7));
        }
    }

    /**
     * Builds a Column by hand. It creates or reuses one layout node and installs a top-arranged,
     * start-aligned column measure policy. It then emits the text when it is not blank and an
     * image when getImageUrl returns non-null.
     */
    public static final void renderTextAndImage(RichTextRenderModel richTextRenderModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-15856801);
        int dirty = (composerImpl.changed(richTextRenderModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compositeKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low 32-bit halves,
            // the int form the node's key-hash setter receives.
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition (getInserting) the node is built with the ComposeUiNode
            // constructor. On later passes the existing node is reused, and only the setters below
            // update it before endNode closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnMeasurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(compositeKeyHash));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            String str = richTextRenderModel.text;
            // Blank text opens an empty group whose key matches the other empty branches, so the
            // group structure stays balanced while nothing is emitted.
            if (!kotlin.text.StringsKt.isBlank(str)) {
                composerImpl.startReplaceGroup(-1459901735);
                BubbleTextComponents.ChatText(str, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-1460612007);
            }
            composerImpl.endReplaceGroup();
            String str2 = richTextRenderModel.getImageUrl();
            if (str2 != null) {
                composerImpl.startReplaceGroup(-1459605964);
                // The C0.c_2.U call runs only when there is text above the image; with blank text
                // an empty group takes its place.
                if (kotlin.text.StringsKt.isBlank(str)) {
                    composerImpl.startReplaceGroup(-1460612007);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1459574127);
                    C0.c_2.U(modifier, 6, composerImpl, false);
                }
                // The picture is capped at 200 wide and 200 high and cropped to fill those bounds.
                ComposeItemKt.ItemCard(str2, SizeJvm.heightIn(SizeJvm.widthIn(modifier, 0.0f, 200, 1), 0.0f, 200, 1), null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), null, null, null, composerImpl, 197040, 472);
            } else {
                composerImpl.startReplaceGroup(-1460612007);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new BubbleSlotContent(richTextRenderModel, changed));
        }
    }

    /**
     * Draws str as a full-width, clickable Material3 list item on a transparent container, running
     * supplier on tap. Bit 4 of i3 marks color as defaulted, in which case it becomes
     * ThemeColors.greenAccent.
     */
    public static final void renderStyledText(String str, kotlin.jvm.functions.Function0 supplier, long color, Composer composer, int i2, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-663949955);
        int i4 = i2 | (composerImpl.changedInstance(supplier) ? 32 : 16);
        int colorFlag;
        // A defaulted color always counts as unchanged (128). A given color counts as changed
        // (256) only when Composer.changed reports a difference.
        if ((i3 & 4) == 0 && composerImpl.changed(color)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        int i5 = i4 | colorFlag;
        // 146 means str, supplier and color are all unchanged; drawing is skipped then unless bit
        // 0 is set.
        if (composerImpl.shouldExecute((i5 & 0x93) != 146, i5 & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of i2 is set and the defaults are still valid, the default group is
            // skipped and color stays as passed. Otherwise a defaulted color is filled in here,
            // before the content lambda captures it.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int defaultMask = i3 & 4;
            } else if ((i3 & 4) != 0) {
                color = ThemeColors.greenAccent;
            }
            composerImpl.endDefaults();
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1855818331, true, new BubbleContentLambda(str, color), composerImpl, 54);
            // The click handler sits on a full-width modifier, so the whole row responds to taps,
            // not just the text.
            androidx.compose.ui.Modifier clickableModifier = ClickableJvm.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), false, null, null, supplier, 15);
            long containerOverride = app.compose.jvm.ColorJvm.TRANSPARENT;
            long contentOverride = app.compose.jvm.ColorJvm.UNSPECIFIED;
            app.compose.jvm.ListItemJvm.listItem((kotlin.jvm.functions.Function2) content, clickableModifier, containerOverride, contentOverride, 0.0f, 0.0f, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda receives color as resolved above, together with the original i2
            // and i3.
            scopeUpdateScope.updateScope(new StyledTextRestartLambda(str, supplier, color, i2, i3));
        }
    }

    /**
     * A message bubble (MessageBubbleKt2.MessageBubble) under the name the card bubbles call it by,
     * with the same arguments; defaults bit n leaves argument n to its default.
     */
    public static final void MessageBubble(app.chat.render.MessageRender model, long color, androidx.compose.ui.Modifier modifier, boolean outlined,
            long accentColor, float minWidth, float maxWidth, androidx.compose.foundation.layout.PaddingValues padding, boolean showReadStatus,
            boolean showTime, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        MessageBubbleKt2.MessageBubble(model, color, modifier, outlined, accentColor, minWidth, maxWidth, padding, showReadStatus, showTime,
                content, composer, changed, defaults);
    }

    /**
     * The footer under an answer card (ComposeUtils.AnswerFooter): the read status of the buyer's
     * own card, with its time when showTime is set, or the partner's card's time. The defaults are
     * unused: every argument is given.
     */
    public static final void MessageFooter(app.chat.render.AnswerRenderModel message, androidx.compose.ui.Modifier modifier, boolean showTime, Composer composer, int changed, int defaults) {
        app.compose.support.ComposeUtils.AnswerFooter(message, modifier, showTime, composer, changed);
    }

    /**
     * Draws a video preview: a box up to 200 by 200, with 8-rounded corners and a light gray fill.
     * It holds the thumbnail when imageUrl is set and, centred on top, a 40-size circular badge
     * with a white 18sp play glyph.
     */
    public static final void renderPlayButton(VideoRenderModel videoRenderModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-444335647);
        int dirty = (composerImpl.changed(videoRenderModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float size = 200;
            // The clip comes before the background, so the gray fill takes the rounded shape; the
            // size limits come first, so both cover only the bounded area.
            androidx.compose.ui.Modifier boxModifier = BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(SizeJvm.heightIn(SizeJvm.widthIn(modifier, 0.0f, size, 1), 0.0f, size, 1), ShapeJvm.roundedCornerShape(8)), app.compose.jvm.ColorJvm.LIGHT_GRAY, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // Both boxes centre their children and do not pass minimum constraints on, so children
            // keep their own measured size.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long compositeKey = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The ComposeUiNode setters are fetched once here and reused for the inner badge node
            // below.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, keyHash);
            kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(initNode, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materializedModifier);
            String str = videoRenderModel.imageUrl;
            // With no thumbnail, only the gray box and the badge are shown.
            if (str != null) {
                composerImpl.startReplaceGroup(840448033);
                ComposeItemKt.ItemCard(str, SizeJvm.heightIn(SizeJvm.widthIn(modifier, 0.0f, size, 1), 0.0f, size, 1), null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), null, null, null, composerImpl, 197040, 472);
            } else {
                composerImpl.startReplaceGroup(839214171);
            }
            composerImpl.endReplaceGroup();
            // The badge is a 40-size circle filled with a fixed colour given as an ARGB long.
            androidx.compose.ui.Modifier buttonModifier = BackgroundJvm.background(SizeJvm.size(modifier, 40), androidx.compose.ui.graphics.ColorKt.Color(2566914048L), ShapeJvm.CIRCLE);
            androidx.compose.ui.layout.MeasurePolicy buttonMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long buttonCompositeKey = composerImpl.getCompositeKeyHashCode();
            int buttonKeyHash = (int) (buttonCompositeKey ^ (buttonCompositeKey >>> 32));
            CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedButtonModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            // The badge node opens inside the outer box before that box is closed, so the first
            // endNode closes the badge and the second closes the outer box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, buttonMeasurePolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, buttonLocalMap);
            q.l.y(buttonKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            UpdaterJvm.set(setModifier, composerImpl, materializedButtonModifier);
            TextJvm.text("▶", null, ColorJvm.WHITE, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeCardLambda(videoRenderModel, changed));
        }
    }
}
